/*
 * Composes the jobs results top bar and the bottom sheet for creating a saved search. Top-bar
 * clicks are wired to action objects built from the screen. The saved-search request status,
 * observed from LiveData, drives the toasts and closes the sheet after a successful save. The
 * sheet is composed only while its state is visible, and its title is built from the current
 * filters and the first selected place.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.savedsearch.view.CreateSavedSearchBottomSheet
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.androidx.toast.showSingleToast
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.launch

internal class ResultsSheetContent(
    private val screen: JobsSearchResultsScreen,
) : @Composable () -> Unit {

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    override operator fun invoke() {
        // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded;
        // this one state is passed to both the top bar's saved-search action and the sheet, so
        // both act on the same sheet.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // Collected as Compose state so the top bar's saved indicator recomposes each time the
        // view model's flow emits.
        val isSaved by screen.viewModel.isSearchSaved.collectAsState()
        JobsResultsTopBar(
            onBackClick = GoToPreviousScreenAction(screen),
            onSavedSearchClick = LaunchSavedSearchAction(screen, coroutineScope, state),
            onFiltersClick = GoToFiltersAction(screen),
            isSaved = isSaved,
        )
        // Observed on every recomposition; the toast and close logic below run once per new
        // Success or Failure rather than each time the composable recomposes.
        val observableState = screen.savedSearchViewModel.createSavedSearchResult.observeAsState()
        // Selections are cleared at once, then hide() is launched in the composition's scope
        // because it suspends while animating; used both after a successful save and on dismiss.
        fun closeBottomSheet() {
            screen.savedSearchViewModel.clearSelections()
            coroutineScope.launch {
                state.hide()
            }
        }
        val currentStatus = observableState.value
        // Keyed on the status object, so the block restarts only when a new status arrives; a
        // failure shows an error toast but leaves the sheet open.
        LaunchedEffect(currentStatus) {
            currentStatus?.also { requestStatus ->
                if (requestStatus.isSuccess) {
                    screen.showSingleToast(gr.xe.android.adactions.R.string.search_saved_successfully)
                    closeBottomSheet()
                }
                if (requestStatus.isFailure) {
                    screen.showSingleToast(gr.xe.android.uikit.R.string.oops_something_went_wrong)
                }
            }
        }
        if (state.isVisible) {
            JobsTheme {
                val currentContext = LocalContext.current
                // remember has no keys, so the context and view model captured here stay fixed;
                // derivedStateOf re-evaluates only when snapshot state read inside changes, and
                // only the first selected place's name is used, or null when none is selected.
                val title = remember {
                    derivedStateOf {
                        val filterValues = screen.viewModel.filterValues
                        val selectedLocation = screen.viewModel.selectedPlacesValue.firstOrNull()
                        filterValues.formattedRecommendedTitle(
                            currentContext,
                            screen.viewModel::findJobsProfsCategoryById,
                            selectedLocation?.fullName,
                        )
                    }
                }
                // isInProgress falls back to false before any save request has produced a status.
                CreateSavedSearchBottomSheet(
                    state = state,
                    isInProgress = observableState.value?.isRunning ?: false,
                    onDismissRequest = ::closeBottomSheet,
                    onSelectedSavedSearchTitleChanged = SelectedTitleChangedHandler(screen.savedSearchViewModel),
                    onSelectedNotificationFrequencyChanged = NotificationFrequencyChangedHandler(screen.savedSearchViewModel),
                    onSelectedDestinationsChanged = SaveSearchHandler(screen),
                    email = currentContext.getUserEmail(),
                    title = title.value,
                    description = stringResource(id = gr.xe.android.savedsearch.R.string.jobs_saved_search_description),
                )
            }
        }
    }
}
