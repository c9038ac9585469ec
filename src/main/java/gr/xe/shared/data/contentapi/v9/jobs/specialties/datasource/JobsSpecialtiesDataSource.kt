/*
 * Declares the single suspend call that the file and caching specialty sources implement.
 */
package gr.xe.shared.data.contentapi.v9.jobs.specialties.datasource

import gr.xe.shared.data.contentapi.v9.jobs.specialties.model.JobSpecialty

interface JobsSpecialtiesDataSource {
    suspend fun getAllSpecialties(): List<JobSpecialty>
}
