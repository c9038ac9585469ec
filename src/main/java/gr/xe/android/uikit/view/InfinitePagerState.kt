package gr.xe.android.uikit.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * State of an [InfiniteHorizontalPager] that shows [pageCount] pages in an endless loop.
 *
 * With more than one page the underlying [pagerState] holds [Int.MAX_VALUE] virtual pages and
 * starts near the middle, on a virtual page that maps to [initialPage]; [actualPageIndex] maps a
 * virtual page back to 0 until [pageCount].
 */
class InfinitePagerState(
    val pageCount: Int,
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
) {
    /**
     * One page, or none, is not looped, so it cannot be swiped past.
     */
    private val virtualPageCount = if (pageCount > 1) Int.MAX_VALUE else pageCount

    // The first virtual page that maps to actual page 0
    private val startIndex = if (pageCount > 1) (Int.MAX_VALUE / 2).let { it - it % pageCount } else 0

    /**
     * Starting near the middle leaves about a billion pages either way; e.g. with 4 pages
     * startIndex is 1073741823 - 3 = 1073741820.
     */
    val pagerState: PagerState = PagerState(
        currentPage = startIndex + initialPage,
        currentPageOffsetFraction = initialPageOffsetFraction,
        pageCount = { virtualPageCount },
    )

    /** The actual page the pager settled on after the last scroll. */
    val settledPage: Int get() = actualPageIndex(pagerState.settledPage)

    /**
     * mod, unlike %, stays within 0 until pageCount for pages below startIndex; zero pages map to
     * 0.
     */
    fun actualPageIndex(index: Int): Int = if (pageCount > 0) (index - startIndex).mod(pageCount) else 0

    companion object {
        /**
         * Saves the actual page, not the virtual one, so a restore starts again from startIndex.
         */
        val saver: Saver<InfinitePagerState, *> = listSaver(
            save = { listOf(it.pageCount, it.actualPageIndex(it.pagerState.currentPage), it.pagerState.currentPageOffsetFraction) },
            restore = {
                InfinitePagerState(
                    pageCount = it[0] as Int,
                    initialPage = it[1] as Int,
                    initialPageOffsetFraction = it[2] as Float,
                )
            }
        )
    }
}
