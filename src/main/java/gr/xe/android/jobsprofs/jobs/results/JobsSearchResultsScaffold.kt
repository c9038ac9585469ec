/*
 * Lays out the jobs search results screen as a Scaffold, with ResultsSheetContent in the top bar
 * and JobsResultsContent as the body, both driven by the screen's view models. The body collects
 * the selected distance, the selected places, the paged results and the total count. It also
 * remembers which ad is waiting for removal confirmation. Clicks go back to the screen.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsSearchViewModel
import gr.xe.android.uikit.R
import gr.xe.android.uikit.view.ConfirmationAlertDialog
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsDistanceOption

internal class JobsSearchResultsScaffold(
	private val screen: JobsSearchResultsScreen
) {
	@Composable
	operator fun invoke() {
		// The favourite callback stores an ad in adPendingRemoval, which shows the dialog;
		// dismissing clears it. The distance button appears only when all results are loaded (for
		// example, 20 of 20, not 20 of 45), some place is selected, and the distance is not the
		// last option.
		Scaffold(
			modifier = Modifier.enableLocators(),
			topBar = { ResultsSheetContent(screen)() },
			content = { paddingValues ->
			val adPendingRemoval = remember { mutableStateOf<JobsAd?>(null) }
			val selectedDistance by screen.viewModel.selectedDistance.collectAsState()
			val selectedPlaces by screen.viewModel.selectedPlaces.observeAsState(initial = emptySet())
			val searchResult = screen.viewModel.searchResult.collectAsLazyPagingItems()
			val totalResults by screen.viewModel.totalResults.observeAsState(initial =
				JobsProfsSearchViewModel.DEFAULT_TOTAL_RESULTS)
			adPendingRemoval.value?.let { ad ->
				ConfirmationAlertDialog(
					title = stringResource(id = R.string.favorite_lists_remove_ad),
					onDismissRequest = { adPendingRemoval.value = null },
					onDismiss = { adPendingRemoval.value = null },
					onConfirm = RemoveFavoriteAction(screen, ad, adPendingRemoval)
				)
			}
			JobsResultsContent(
				modifier = Modifier.padding(paddingValues),
				viewModel = screen.viewModel,
				adActionsViewModel = screen.adActionsViewModel,
				onAdClick = OpenAdDetails(screen),
				onFavoriteClick = { ad ->
					screen.favoriteClicked(ad, { adPendingRemoval.value = it })
				},
				onHideClick = { ad -> screen.hideAd(ad) },
				showDistanceButton = selectedDistance != JobsDistanceOption.entries.last() &&
					selectedPlaces.isNotEmpty() &&
					searchResult.itemCount == totalResults,
				onDistanceButtonClicked = {
					// Widen the search to the next distance option, unless already at the widest
					if (selectedDistance != JobsDistanceOption.entries.last()) {
						// For example, ordinal 1 selects entries[2]; the paged list is refreshed
						// afterwards in either case.
						screen.viewModel.onSelectedDistanceChanged(
							JobsDistanceOption.entries[selectedDistance.ordinal + 1]
						)
					}
					searchResult.refresh()
				}
			)
		})
	}
}
