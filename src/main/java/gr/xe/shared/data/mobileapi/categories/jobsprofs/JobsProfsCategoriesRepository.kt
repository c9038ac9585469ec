/*
 * Chains category sources. By default there is only the resource-file source behind an in-memory
 * cache, so later calls reuse the first load's result.
 */
package gr.xe.shared.data.mobileapi.categories.jobsprofs

class JobsProfsCategoriesRepository(
    private val dataSources: List<JobsProfsCategoriesDataSource> = listOf(
        CacheJobsProfsCategoriesDataSource(
            FileJobsProfsCategoriesDataSource(),
        )
    )
) {
    // The first data source that returns a non-empty list wins.
    suspend fun getAllCategories(): List<JobsProfsCategory> {
        for (dataSource in dataSources) {
            val dataSourceCategories = dataSource.getAllCategories()
            if (dataSourceCategories.isNotEmpty()) {
                return dataSourceCategories
            }
        }
        // Also returned when the source list itself is empty.
        return emptyList<JobsProfsCategory>()
    }
}
