/*
 * Holds the category list as a StateFlow and offers two ways to read it: a lookup by id over the
 * current value and a suspend read of that value.
 */
package gr.xe.android.jobsprofs.shared.viewmodel.categories

import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull

interface JobsProfsCategoriesViewModel {

    val jobsProfsCategories: StateFlow<List<JobsProfsCategory>>

    /**
     * Searches only the list held right now and returns the first category whose id matches. It
     * returns null when nothing matches or the list is empty.
     */
    fun findJobsProfsCategoryById(id: String) = jobsProfsCategories.value.find { it.id == id }

    /**
     * A StateFlow always has a value, so this returns the current list at once and never null. It
     * only reads; it loads nothing.
     */
    suspend fun updateSpecialties() = jobsProfsCategories.firstOrNull()

    companion object {
        val DEFAULT_JOBS_PROFS_CATEGORIES = listOf<JobsProfsCategory>()
    }
}
