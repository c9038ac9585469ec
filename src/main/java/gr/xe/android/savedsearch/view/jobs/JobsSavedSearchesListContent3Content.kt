package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import kotlinx.coroutines.flow.MutableStateFlow

// Shows the list content for the paging data held by the captured flow.
class JobsSavedSearchesListContentFromFlow(
    private val expectedSavedSearches: MutableStateFlow<PagingData<JobsSavedSearch>>,
) {
    /**
     * Collects from the flow on each composition, so new paging data emitted into it reaches the
     * list.
     */
    @Composable
    operator fun invoke() {
        JobsSavedSearchesListContent(
            savedSearchesResult = expectedSavedSearches.collectAsLazyPagingItems(),
        )
    }
}
