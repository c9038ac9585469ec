/*
 * Finds which page holds the selected ad, reading the pages and the selection from State on each
 * call.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import gr.xe.android.property.model.PropertyAd
import gr.xe.androidx.pagination.isNextPageLoading
import gr.xe.kotlinx.collections.contains

private class CurrentPageIndexFinder(
    private val lazyPagingItems: LazyPagingItems<PropertyAd>,
    private val pages: State<List<List<PropertyAd>>>,
    private val selectedId: State<String?>,
) : () -> Int {

    /**
     * Returns -1 while the next page is loading, or when no page contains the selected id.
     */
    override fun invoke(): Int = if (lazyPagingItems.isNextPageLoading) -1 else pages.value.indexOfFirst { it.contains(selectedId.value, PropertyAd::id) }
}
