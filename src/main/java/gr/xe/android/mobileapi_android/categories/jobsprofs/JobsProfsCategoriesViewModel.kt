/*
 * Contract exposing jobs/professions categories as an observable flow and as a current value, with
 * a reload trigger.
 */
package gr.xe.android.mobileapi_android.categories.jobsprofs

import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import kotlinx.coroutines.flow.StateFlow

interface JobsProfsCategoriesViewModel {

    fun getAllCategories()

    val jobsProfsCategories: StateFlow<List<JobsProfsCategory>>
    val jobsProfsCategoriesValue: List<JobsProfsCategory>

    companion object {
        // Shared SavedStateHandle key; the empty default applies before any load.
        const val JOBS_PROFS_CATEGORIES = "jobsProfsCategories"
        val DEFAULT_JOBS_PROFS_CATEGORIES = listOf<JobsProfsCategory>()
    }
}
