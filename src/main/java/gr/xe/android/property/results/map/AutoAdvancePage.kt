package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import gr.xe.android.property.model.PropertyAd

private suspend fun autoAdvancePage(
    lazyPagingItems: LazyPagingItems<PropertyAd>,
    lastNull: Int?,
    pages: List<List<PropertyAd>>,
    state: MutableState<Boolean>,
    setPage: (property: PropertyAd) -> Unit
) {
    // clear the pending flag and move to the last full page, or to the last page once the item count reaches [lastNull]
    if (state.value) {
        // Cleared first so a later call advances only after another request sets it again.
        state.value = false
        (if (lastNull == null || lazyPagingItems.itemCount != lastNull) pages.lastOrNull { it.size == 34 } else pages.lastOrNull())
            ?.firstOrNull()
            ?.let { setPage(it) }
    }
}
