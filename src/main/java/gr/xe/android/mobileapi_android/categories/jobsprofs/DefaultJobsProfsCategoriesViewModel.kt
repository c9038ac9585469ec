/*
 * ViewModel that loads all jobs/professions categories from the repository on an IO coroutine once
 * it is created. It stores the result in the SavedStateHandle under the shared key, and both the
 * flow and the snapshot read that one entry, so they agree and give an empty list until the load
 * completes.
 */
package gr.xe.android.mobileapi_android.categories.jobsprofs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategoriesRepository
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DefaultJobsProfsCategoriesViewModel(
    private val savedState: SavedStateHandle,
    private val categoriesRepository: JobsProfsCategoriesRepository = JobsProfsCategoriesRepository()
) : ViewModel(), JobsProfsCategoriesViewModel {

    init {
        // The load starts at construction, so callers need not trigger it; each later call
        // launches another load that overwrites the saved list.
        getAllCategories()
    }

    private fun setJobsProfsCategoriesValue(value: List<JobsProfsCategory>) =
        savedState.set(JobsProfsCategoriesViewModel.JOBS_PROFS_CATEGORIES, value)

    override fun getAllCategories() {
        // viewModelScope cancels this load when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val allCategories = categoriesRepository.getAllCategories()
            setJobsProfsCategoriesValue(allCategories)
        }
    }

    override val jobsProfsCategories: StateFlow<List<JobsProfsCategory>>
        get() = savedState.getStateFlow(
            JobsProfsCategoriesViewModel.JOBS_PROFS_CATEGORIES,
            JobsProfsCategoriesViewModel.DEFAULT_JOBS_PROFS_CATEGORIES
        )

    /**
     * This reads the saved entry directly, falling back to the empty default when the key was
     * never set.
     */
    override val jobsProfsCategoriesValue: List<JobsProfsCategory>
        get() = savedState[JobsProfsCategoriesViewModel.JOBS_PROFS_CATEGORIES]
            ?: JobsProfsCategoriesViewModel.DEFAULT_JOBS_PROFS_CATEGORIES

}
