package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import gr.xe.android.property.model.PropertyAd
import gr.xe.androidx.pagination.errorOrNull

// Retries after a load error; otherwise moves to the next page when it is full
// or all items are loaded, else marks loading and asks for more content.
private class PageRetryAction(
    private val beforeEach: () -> Unit,
    private val lazyPagingItems: LazyPagingItems<PropertyAd>,
    private val index: Int,
    private val pages: List<List<PropertyAd>>,
    private val lastNull: Int?,
    private val setPage: (item: PropertyAd) -> Unit,
    private val onEndOfContent: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        beforeEach.invoke()
        if (lazyPagingItems.errorOrNull != null) { lazyPagingItems.retry(); return }
        if (index + 1 < pages.size) {
            // A page of 34 ads counts as full, so advancing to it needs no further loading.
            if (pages[index + 1].size == 34) { setPage.invoke(pages[index + 1].first()); return }
            // When the loaded count equals [lastNull], all items are in, so a partial next page is
            // final.
            if (lastNull != null && lazyPagingItems.itemCount == lastNull) { setPage.invoke(pages[index + 1].first()); return }
        }
        // Set before asking for more content so the auto-advance step knows a move is pending.
        state.value = true
        onEndOfContent.invoke()
    }
}
