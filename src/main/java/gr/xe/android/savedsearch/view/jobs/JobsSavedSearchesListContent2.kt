/*
 * Renders the saved-searches list in its error state. A callable object builds paging data with no
 * items whose refresh has failed, and wraps it in a state flow. It then collects that flow as lazy
 * paging items and hands them to the list content inside a padded surface.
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

object JobsSavedSearchesListContentError {
    @Composable
    operator fun invoke() {
        // Refresh carries an Error wrapping a bare Throwable with no message or cause. Prepend and
        // append stay NotLoading and are not at the end, so only the initial load reads as failed.
        val expectedSavedSearches = MutableStateFlow(
            value =
                PagingData.from<JobsSavedSearch>(
                    data = emptyList<JobsSavedSearch>(),
                    sourceLoadStates =
                        LoadStates(
                            refresh = LoadState.Error(error = Throwable()),
                            prepend = LoadState.NotLoading(false),
                            append = LoadState.NotLoading(false),
                        ),
                )
        )
        // The surface gets 10 dp of padding on every side.
        Surface(modifier = Modifier.padding(all = 10.dp)) {
            JobsSavedSearchesListContent(
                savedSearchesResult = expectedSavedSearches.collectAsLazyPagingItems(),
            )
        }
    }
}
