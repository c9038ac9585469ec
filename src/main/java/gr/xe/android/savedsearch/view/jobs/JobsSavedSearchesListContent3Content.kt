package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow

// Shows the list content for the paging data held by the captured flow.
class JobsSavedSearchesListContentFromFlow<J : Any>(
    private val expectedSavedSearches: MutableStateFlow<PagingData<J>>,
) {
    /**
     * Collects from the flow on each composition, so new paging data emitted into it reaches the
     * list.
     */
    @Composable
    operator fun invoke() {
        JobsSavedSearchesListContent(
            lazyItems = expectedSavedSearches.collectAsLazyPagingItems(),
        )
    }
}
