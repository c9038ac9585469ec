/*
 * Keeps the wrapped source's first result in memory and returns it on every later call, until
 * clear() sets the field back to null.
 */
package gr.xe.shared.mobileapi.categories.jobsprofs

class CacheJobsProfsCategoriesDataSource(
    private val origDataSource: JobsProfsCategoriesDataSource
) : JobsProfsCategoriesDataSource {

    private var cachedJobsProfsCategories: List<JobsProfsCategory>? = null

    override suspend fun getAllCategories(): List<JobsProfsCategory> {
        val cached = cachedJobsProfsCategories
        if (cached != null) {
            return cached
        }
        val orig = origDataSource.getAllCategories()
        // An empty list is not null, so an empty result is cached too.
        cachedJobsProfsCategories = orig
        return orig
    }

    fun clear() {
        cachedJobsProfsCategories = null
    }
}
