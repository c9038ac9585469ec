/*
 * Builds the category list from three bundled JSON resources: categories, master types and master
 * subtypes. All three are decoded with the same static serializer and joined in that order. Any
 * read or decode failure returns an empty list instead of throwing.
 */
package gr.xe.shared.mobileapi.categories.jobsprofs

import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.resources.ResourceReader
import kotlinx.serialization.builtins.ListSerializer

class FileJobsProfsCategoriesDataSource : JobsProfsCategoriesDataSource {

    override suspend fun getAllCategories(): List<JobsProfsCategory> {
        return try {
            val reader = ResourceReader()
            val categoriesJson = reader.readResourceFile("mobile_api_jobs_profs_categories.json")
            val categories = json.decodeFromString(
                ListSerializer(JobsProfsCategoryStatic.serializer()),
                categoriesJson
            )
            val masterTypesJson = reader.readResourceFile("mobile_api_jobs_profs_master_types.json")
            val masterTypes = json.decodeFromString(
                ListSerializer(JobsProfsCategoryStatic.serializer()),
                masterTypesJson
            )
            val masterSubtypesJson = reader.readResourceFile("mobile_api_jobs_profs_master_subtypes.json")
            val masterSubtypes = json.decodeFromString(
                ListSerializer(JobsProfsCategoryStatic.serializer()),
                masterSubtypesJson
            )
            // The lists are concatenated without merging, so repeated ids stay as separate
            // entries.
            categories + masterTypes + masterSubtypes
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
