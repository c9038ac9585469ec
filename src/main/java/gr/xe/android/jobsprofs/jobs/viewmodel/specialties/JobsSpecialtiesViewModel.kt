/*
 * Holds the full list of job specialties as a StateFlow for screens that use the shared categories
 * interface, fetching it once from the use case and keeping it in viewModelScope.
 */
package gr.xe.android.jobsprofs.jobs.viewmodel.specialties

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.specialties.v9.jobs.usecase.ContentApiV9JobsSpecialtiesUseCase
import gr.xe.shared.domain.specialties.v9.jobs.usecase.JobsSpecialtiesUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class JobsSpecialtiesViewModel(
    private val jobsSpecialtiesUseCase: JobsSpecialtiesUseCase = ContentApiV9JobsSpecialtiesUseCase(),
) :
    ViewModel(),
    JobsProfsCategoriesViewModel {

    /**
     * SharingStarted.Lazily starts the fetch only when the first collector arrives, and later
     * collectors reuse the cached list; until then the value is the interface's default list.
     */
    override val jobsProfsCategories: StateFlow<List<JobsProfsCategory>> = flow {
        emit(jobsSpecialtiesUseCase.getAllSpecialties())
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        JobsProfsCategoriesViewModel.DEFAULT_JOBS_PROFS_CATEGORIES,
    )
}
