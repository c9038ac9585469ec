package gr.xe.android.property.results.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import gr.xe.android.property.model.PropertyAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// The property tiles pager plus its two side-effect LaunchedEffects:
// keep the pager synced with the parent-provided page index, and tell the parent
// when the visible page changed while there are pages.
@OptIn(ExperimentalPagerApi::class)
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun AnimatedVisibilityScope.PropertyMapPagerContent(
    pageIndex: Int,
    pages: List<List<PropertyAd>>,
    onPropertyClick: (property: PropertyAd) -> Unit,
    selectedIds: Set<String>,
    onMarkerClick: (property: PropertyAd) -> Unit,
    setPage: (item: PropertyAd) -> Unit,
) {
    // initialPage applies only on first composition; later index changes arrive through the effect
    // below.
    val pagerState = rememberPagerState(initialPage = pageIndex)

    PropertyMapTiles(pagerState, pages, onPropertyClick, selectedIds, onMarkerClick)

    // Re-runs only when the parent index changes, pushing that index into the pager.
    LaunchedEffect(pageIndex) {
        pagerState.scrollToPage(pageIndex)
    }
    // Restarts whenever the pages list changes, so the filter and the indexing below always use
    // the current list.
    LaunchedEffect(pagerState, pages) {
        PageFilterFlow(
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged(),
            pages,
        )
            .collectLatest {
                // Indexing uses it - 1, so page 0 would throw here; index 1 selects the first ad
                // of pages[0].
                setPage(pages[it - 1].first())
            }
    }
}
