/*
 * Asks its sources in order and returns the first non-empty list. By default its only source is
 * the file loader wrapped in the cache.
 */
package gr.xe.shared.mobileapi.categories.jobsprofs

class JobsProfsCategoriesRepository(
    private val dataSources: List<JobsProfsCategoriesDataSource> = listOf(
        CacheJobsProfsCategoriesDataSource(
            FileJobsProfsCategoriesDataSource()
        )
    )
) {

    suspend fun getAllCategories(): List<JobsProfsCategory> {
        dataSources.forEach {
            val tryCategories = it.getAllCategories()
            if (tryCategories.isNotEmpty()) {
                return tryCategories
            }
        }
        // Reached when every source returns an empty list, or when no sources were given.
        return emptyList()
    }
}
