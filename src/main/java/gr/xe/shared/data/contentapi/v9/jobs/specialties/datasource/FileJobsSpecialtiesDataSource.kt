/*
 * Loads job specialties from a bundled JSON resource and returns an empty list instead of throwing
 * when reading or decoding fails.
 */
package gr.xe.shared.data.contentapi.v9.jobs.specialties.datasource

import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.resources.ResourceReader
import gr.xe.shared.data.contentapi.v9.jobs.specialties.model.JobSpecialty

class FileJobsSpecialtiesDataSource : JobsSpecialtiesDataSource {

    override suspend fun getAllSpecialties(): List<JobSpecialty> {
        // A read failure returns early, so decoding never runs without text.
        val jsonText = try {
            ResourceReader().readResourceFile("jobs_specialties.json")
        } catch (th: Throwable) {
            return emptyList()
        }

        // Malformed JSON or a mismatched shape also yields an empty list.
        return try {
            json.decodeFromString<List<JobSpecialty>>(string = jsonText)
        } catch (th: Throwable) {
            return emptyList()
        }
    }

}
