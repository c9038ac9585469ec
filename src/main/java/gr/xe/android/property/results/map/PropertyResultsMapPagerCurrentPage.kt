/*
 * Supplier that reads the pager's current page on each call, so callers always get the latest
 * value.
 */
package gr.xe.android.property.results.map

import com.google.accompanist.pager.PagerState

private class PropertyResultsMapPagerCurrentPage(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
