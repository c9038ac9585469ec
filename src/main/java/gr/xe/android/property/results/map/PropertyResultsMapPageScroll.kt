/*
 * Jumps the pager to a page only when the index is non-negative and no scroll is in progress.
 */
package gr.xe.android.property.results.map

import com.google.accompanist.pager.PagerState

private suspend fun scrollToPageIfIdle(
    index: Int,
    pagerState: PagerState,
) {
    if (index >= 0 && !pagerState.isScrollInProgress) {
        pagerState.scrollToPage(index)
    }
}
