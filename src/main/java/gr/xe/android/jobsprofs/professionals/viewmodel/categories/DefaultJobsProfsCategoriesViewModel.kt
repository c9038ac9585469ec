/*
 * Exposes the jobs and professionals category list to the UI as a StateFlow. It starts with the
 * default list and is replaced by the use case's result once that arrives. The fetch runs a single
 * time in viewModelScope.
 */
package gr.xe.android.jobsprofs.professionals.viewmodel.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.jobsprofs.shared.viewmodel.categories.JobsProfsCategoriesViewModel
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.specialties.v9.jobs.usecase.JobsSpecialtiesUseCase
import gr.xe.shared.domain.specialties.v9.jobs.usecase.MobileApiJobsProfsCategoriesUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The default argument builds the use case itself, so no factory is needed. Another
 * JobsSpecialtiesUseCase can be passed in instead.
 */
class DefaultJobsProfsCategoriesViewModel(
    private val jobsProfsCategoriesUseCase: JobsSpecialtiesUseCase = MobileApiJobsProfsCategoriesUseCase()
) : ViewModel(), JobsProfsCategoriesViewModel {

    /**
     * Collectors see the default list until the first subscriber starts the one-shot fetch. With
     * Lazily the fetch is never restarted, and its result stays held for the ViewModel's lifetime
     * even when no one collects.
     */
    override val jobsProfsCategories: StateFlow<List<JobsProfsCategory>> =
        flow { emit(jobsProfsCategoriesUseCase.getAllSpecialties()) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = JobsProfsCategoriesViewModel.DEFAULT_JOBS_PROFS_CATEGORIES
            )
}
