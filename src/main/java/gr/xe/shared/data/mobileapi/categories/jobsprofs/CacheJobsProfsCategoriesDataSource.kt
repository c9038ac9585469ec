/*
 * Keeps the wrapped source's category list in memory: after a load returns, later calls reuse that
 * list, even an empty one, until clear() drops it and the next call loads again.
 */
package gr.xe.shared.data.mobileapi.categories.jobsprofs

class CacheJobsProfsCategoriesDataSource(private val origDataSource: JobsProfsCategoriesDataSource): JobsProfsCategoriesDataSource {

    private var cachedJobsProfsCategories: List<JobsProfsCategory>? = null

    fun clear() {
        cachedJobsProfsCategories = null
    }

    override suspend fun getAllCategories(): List<JobsProfsCategory> {
        cachedJobsProfsCategories?.let { return it }
        val categories = origDataSource.getAllCategories()
        cachedJobsProfsCategories = categories
        return categories
    }
}
