/*
 * Contract for anything able to supply the whole category list.
 */
package gr.xe.shared.data.mobileapi.categories.jobsprofs

interface JobsProfsCategoriesDataSource {
    suspend fun getAllCategories(): List<JobsProfsCategory>
}
