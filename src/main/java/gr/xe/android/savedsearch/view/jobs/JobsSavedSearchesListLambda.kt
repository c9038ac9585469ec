package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import kotlinx.coroutines.flow.flowOf

/**
 * Draws the jobs saved-searches list over an empty PagingData flow, as the list's preview does.
 */
internal object JobsSavedSearchesListLambda {
    @Composable
    operator fun invoke() {
        // PagingData.from gives static data marked as fully loaded, so the list renders with no
        // paging source behind it.
        val savedSearches =
            flowOf(PagingData.from(listOf<JobsSavedSearch>())).collectAsLazyPagingItems()

        JobsTheme {
            JobsSavedSearchesList(savedSearches = savedSearches)
        }
    }
}
