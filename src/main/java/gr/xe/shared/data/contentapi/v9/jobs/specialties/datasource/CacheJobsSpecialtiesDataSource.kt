/*
 * Wraps another specialties source and keeps its first returned list in memory, so later calls
 * skip the wrapped source until clear resets it.
 */
package gr.xe.shared.data.contentapi.v9.jobs.specialties.datasource

import gr.xe.shared.data.contentapi.v9.jobs.specialties.model.JobSpecialty

class CacheJobsSpecialtiesDataSource(private val origDataSource: JobsSpecialtiesDataSource)
    : JobsSpecialtiesDataSource {

    private var cachedJobsProfsCategories: List<JobSpecialty>? = null

    fun clear() {
        cachedJobsProfsCategories = null
    }

    override suspend fun getAllSpecialties(): List<JobSpecialty> {
        // An empty list is cached too, since only null triggers a fetch; if the wrapped call
        // throws, nothing is stored.
        return cachedJobsProfsCategories
            ?: origDataSource.getAllSpecialties().also {
                cachedJobsProfsCategories = it
            }
    }

}
