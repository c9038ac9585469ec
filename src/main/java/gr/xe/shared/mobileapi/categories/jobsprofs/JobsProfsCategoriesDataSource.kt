/*
 * Common contract for the file and cache sources; the repository treats an empty list as no data.
 */
package gr.xe.shared.mobileapi.categories.jobsprofs

interface JobsProfsCategoriesDataSource {
    suspend fun getAllCategories(): List<JobsProfsCategory>
}
