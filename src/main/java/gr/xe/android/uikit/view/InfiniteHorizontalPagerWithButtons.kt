package gr.xe.android.uikit.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikit.R
import kotlinx.coroutines.launch

/**
 * An [InfiniteHorizontalPager] with previous and next buttons drawn over its start and end edges.
 *
 * @param modifier applied to each of the two button columns
 * @param count the number of pages to loop through
 * @param initialIndex the page shown first when [pagerState] is not given
 * @param pagingEnabled whether the pages can be swiped; the buttons keep working
 */
@Composable
fun InfiniteHorizontalPagerWithButtons(
    modifier: Modifier = Modifier,
    count: Int,
    initialIndex: Int = 0,
    pagerState: InfinitePagerState = rememberInfinitePagerState(count, initialIndex),
    pagingEnabled: Boolean = true,
    content: @Composable (index: Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Moves relative to the current virtual page, not the actual index, so stepping on from the
    // last page goes to the first.
    val scrollBy = { pages: Int ->
        scope.launch {
            pagerState.pagerState.animateScrollToPage(pagerState.pagerState.currentPage + pages)
        }
    }
    // The caller's modifier is not applied here but to each button, so it sets the size of the tap
    // areas.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Swiping can be turned off while the buttons still scroll, since programmatic scrolls
        // ignore userScrollEnabled.
        InfiniteHorizontalPager(
            pageCount = count,
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            userScrollEnabled = pagingEnabled,
            content = content,
        )
        // Drawn after the pager, so the buttons sit on top of it and receive taps over their area
        // first.
        PagerButton(
            modifier = modifier.align(Alignment.CenterStart),
            icon = R.drawable.ic_arrow_left,
            contentDescription = stringResource(R.string.pager_nav_arrows_previous_image),
            onClick = { scrollBy(-1) },
        )
        PagerButton(
            modifier = modifier.align(Alignment.CenterEnd),
            icon = R.drawable.ic_arrow_right,
            contentDescription = stringResource(R.string.pager_nav_arrows_next_image),
            onClick = { scrollBy(1) },
        )
    }
}

@Composable
private fun PagerButton(modifier: Modifier, icon: Int, contentDescription: String, onClick: () -> Unit) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            tint = Color.White,
        )
    }
}
