/*
 * Builds the category list from three bundled JSON resources (categories, master types, master
 * subtypes). Each is decoded as a list of JobsProfsCategoryStatic, and the three lists are joined
 * in that order.
 */
package gr.xe.shared.data.mobileapi.categories.jobsprofs

import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.resources.ResourceReader
import kotlinx.serialization.decodeFromString

class FileJobsProfsCategoriesDataSource: JobsProfsCategoriesDataSource {
    override suspend fun getAllCategories(): List<JobsProfsCategory> {
        // A read or decode failure in any file gives an empty list, and lists already decoded are
        // dropped, so the repository moves on to its next source.
        return try {
            val resourceReader = ResourceReader()

            val categoriesFileJSON =
                resourceReader.readResourceFile("mobile_api_jobs_profs_categories.json")
            val categories = json.decodeFromString<List<JobsProfsCategoryStatic>>(
                categoriesFileJSON
            )

            val masterTypesFileJSON =
                    resourceReader.readResourceFile("mobile_api_jobs_profs_master_types.json")
            val masterTypes = json.decodeFromString<List<JobsProfsCategoryStatic>>(
                masterTypesFileJSON
            )

            val masterSubtypesFileJSON =
                    resourceReader.readResourceFile("mobile_api_jobs_profs_master_subtypes.json")
            val masterSubtypes = json.decodeFromString<List<JobsProfsCategoryStatic>>(
                masterSubtypesFileJSON
            )

            // Order is kept and duplicates are not removed: 3 + 2 + 4 entries give 9.
            categories + masterTypes + masterSubtypes
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
