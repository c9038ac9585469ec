/*
 * Shows search results by collecting the search view model's paged ads and total count, plus the
 * favorites from the ad actions view model. While the pages are loading it shows a loading
 * placeholder and scrolls to the top. On a load error it shows an error screen that can refresh.
 * Otherwise it stacks the caller's header slot above the caller's adList slot, and both share the
 * same list state.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsAdActionsViewModel
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsSearchViewModel
import gr.xe.android.uikit.errors.ErrorResultsContent
import gr.xe.androidx.pagination.areLoading
import gr.xe.androidx.pagination.errorOrNull
import gr.xe.shared.domain.search.model.JobsProfsAd

@Composable
fun <AD : JobsProfsAd> JobsProfsResultsContent(
    modifier: Modifier = Modifier,
    viewModel: JobsProfsSearchViewModel<AD>,
    adActionsViewModel: JobsProfsAdActionsViewModel,
    header: @Composable (totalResults: Int?) -> Unit,
    adList: @Composable (
        LazyItems: LazyPagingItems<AD>,
        favorites: List<String>?,
        shortCategoryFilters: List<String>,
        listState: LazyListState,
    ) -> Unit,
    filterKeys: Set<String> = emptySet(),
    listState: LazyListState = rememberLazyListState()
) {
    val ads: LazyPagingItems<AD> = viewModel.searchResult.collectAsLazyPagingItems()
    // Starting at DEFAULT_TOTAL_RESULTS lets JobsProfsResultsHeader tell that no count has arrived
    // yet, and draw nothing.
    val totalResults: Int? by viewModel.totalResults.observeAsState(initial = JobsProfsSearchViewModel.DEFAULT_TOTAL_RESULTS)
    val favorites: Map<String, List<String>>? by adActionsViewModel.favorites.observeAsState()

    // Loading is checked before the error, so while a load is running the placeholder is shown
    // even if an error is present.
    ads.errorOrNull.let { loadStateError: Throwable? ->
        if (ads.areLoading) {
            JobsProfsAdListLoading()

            // scroll to top.
            ads.areLoading.let { loading: Boolean ->
                LaunchedEffect(loading) {
                    listState.scrollToItem(0)
                }
            }
            return
        } else if (loadStateError != null) {
            ErrorResultsContent(
                error = loadStateError,
                action = { ads.refresh() }
            )
            return
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header(totalResults)

        adList(
            ads,
            favorites?.keys?.toList(),
            filterKeys.toList(),
            listState
        )
    }

}
