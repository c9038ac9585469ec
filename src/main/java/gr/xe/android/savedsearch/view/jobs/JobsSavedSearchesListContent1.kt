/*
 * Renders the saved-searches list in its loading state. A callable object builds paging data with
 * no items and a refresh marked as loading, and wraps it in a state flow. It then collects that
 * flow as lazy paging items and passes them to the list content inside a padded surface.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import kotlinx.coroutines.flow.MutableStateFlow

object JobsSavedSearchesListContentLoading {
    @Composable
    operator fun invoke() {
        // Refresh is Loading, while prepend and append are NotLoading with endOfPaginationReached
        // false, so the content sees a first load still in progress.
        val expectedSavedSearches = MutableStateFlow(
            value =
                PagingData.from<JobsSavedSearch>(
                    data = emptyList<JobsSavedSearch>(),
                    sourceLoadStates =
                        LoadStates(
                            refresh = LoadState.Loading,
                            prepend = LoadState.NotLoading(false),
                            append = LoadState.NotLoading(false),
                        ),
                )
        )
        Surface(modifier = Modifier.padding(all = 10.dp)) {
            JobsSavedSearchesListContent(
                savedSearchesResult = expectedSavedSearches.collectAsLazyPagingItems(),
            )
        }
    }
}
