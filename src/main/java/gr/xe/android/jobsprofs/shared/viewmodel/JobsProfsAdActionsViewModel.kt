/*
 * An ad actions view model for jobs ads. It passes the saved state and the favourites, report and
 * hide use cases to AdActionsViewModel, and each use case defaults to its jobs variant.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.SavedStateHandle

import gr.xe.android.adactions.favorites.viewmodel.AdActionsViewModel
import gr.xe.android.jobsprofs.shared.usecase.JobsProfsReportUseCase
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase
import gr.xe.shared.data.mobileapi.favorites.JobsProfsFavoriteUseCase
import gr.xe.shared.data.mobileapi.report.ReportUseCase
import gr.xe.shared.domain.hide.HideUseCase
import gr.xe.shared.domain.hide.mobileapi.JobsProfsMobileApiHideUseCase

import kotlin.jvm.JvmOverloads

class JobsProfsAdActionsViewModel @JvmOverloads constructor(
    savedState: SavedStateHandle,
    jobsProfsFavoritesUseCase: FavoritesUseCase = JobsProfsFavoriteUseCase(),
    jobsProfsReportUseCase: ReportUseCase = JobsProfsReportUseCase(),
    jobsProfsHideUseCase: HideUseCase = JobsProfsMobileApiHideUseCase()
) : AdActionsViewModel(
    savedState,
    jobsProfsFavoritesUseCase,
    jobsProfsReportUseCase,
    jobsProfsHideUseCase
)
