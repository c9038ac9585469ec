/*
 * Composes the results top bar and the bottom sheet for saving the current search. Values from the
 * screen's view model, a coroutine scope and the sheet state are handed to action objects that
 * drive the top bar. The saved-search view model's creation result is watched: success shows a
 * toast and closes the sheet, and failure shows an error toast.
 */
package gr.xe.android.property.results

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.login.sharedpreferences.userEmail
import gr.xe.android.savedsearch.view.CreateSavedSearchBottomSheet
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.toast.showSingleToast
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import kotlinx.coroutines.launch

class ResultsContent(private val screen: PropertySearchResultScreen) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() = with(screen) {
        val isSaved by viewModel.isSearchSaved.collectAsState()
        val selectedMultiplePlaceDetails by
        viewModel.selectedMultiplePlaceDetails.observeAsState()

        var ads = viewModel.searchResult.collectAsLazyPagingItems()
        // skipPartiallyExpanded opens the sheet straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // PlaceDetailsEffect is the effect body, restarted each time the selected place details
        // change.
        LaunchedEffect(selectedMultiplePlaceDetails, PlaceDetailsEffect(screen))
        // Whether saving is enabled is decided from the current paged ads.
        PropertyResultsTopBar(
            tempViewModel = tempViewModel,
            onSearchTextClicked = SearchTextClickedAction(screen),
            onSearchClicked = SearchClickedAction(screen),
            isSearchCreated = isSaved,
            onSaveSearchClicked = SaveSearchClickedAction(screen, coroutineScope, sheetState),
            saveSearchButtonEnabled = SaveSearchEnabledAction(screen, ads)
        )



        val createSearchResult by
        screen.savedSearchViewModel.createSavedSearchResult.observeAsState()

        // Clears selections, then hides; hide suspends, so it runs on the remembered scope.
        fun closeBottomSheet() {
            savedSearchViewModel.clearSelections()
            coroutineScope.launch { sheetState.hide() }
        }

        //handle creation state changes
        createSearchResult?.apply {
            // These calls sit directly in the composable body, not in an effect, so they are
            // reached again on each recomposition while this result is held.
            this.onSuccess {
                screen.showSingleToast(
                    resId = gr.xe.android.adactions.R.string.search_saved_successfully,
                )
                closeBottomSheet()
            }
            this.onFailure {
                screen.showSingleToast(gr.xe.android.uikit.R.string.oops_something_went_wrong)
            }
        }
        // Reading isVisible recomposes on show and hide; a hidden sheet leaves composition.
        val isBottomSheetVisible = sheetState.isVisible
        if (isBottomSheetVisible) {
            XeTheme {
                val context = LocalContext.current
                // With no keys, this derived title and its captured context live while the sheet
                // stays composed.
                val recommendedTitle by remember {
                    derivedStateOf { viewModel.filterValues.formattedRecommendedTitle(context) }
                }
                // loading is false until a creation result exists; confirming calls the screen's
                // saveSearch.
                CreateSavedSearchBottomSheet(
                    state = sheetState,
                    loading = createSearchResult?.isRunning() ?: false,
                    onClose = ::closeBottomSheet,
                    onTypeChanged = savedSearchViewModel::onSelectedSavedSearchTitleChanged,
                    onFrequencyChanged = savedSearchViewModel::onSelectedNotificationFrequencyChanged,
                    onConfirmAdSave = ::saveSearch,
                    email = context.userEmail,
                    type = recommendedTitle,
                    description = stringResource(gr.xe.android.savedsearch.R.string.property_saved_search_description)
                )
            }
        }
    }

}
