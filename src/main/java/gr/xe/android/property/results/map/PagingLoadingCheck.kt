/*
 * Each call reports true when the paging items are loading overall or are loading their next page.
 */
package gr.xe.android.property.results.map

import androidx.paging.compose.LazyPagingItems
import gr.xe.android.property.model.PropertyAd
import gr.xe.androidx.pagination.areLoading
import gr.xe.androidx.pagination.isNextPageLoading

private class PagingLoadingCheck(
    private val items: LazyPagingItems<PropertyAd>
): () -> Boolean {

    override fun invoke(): Boolean = items.areLoading || items.isNextPageLoading
}
