/*
 * Shows a horizontal pager meant to loop through a fixed number of pages, driven by an
 * InfinitePagerState. The state's pagerState backs the Compose HorizontalPager, and the default
 * fling behavior is built from that same pagerState. Each raw pager index is passed through
 * state.actualPageIndex before the caller's content is invoked. rememberInfinitePagerState creates
 * that state and keeps it across recreation through InfinitePagerState.saver.
 */
package gr.xe.android.uikit.view

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Creates a [HorizontalPager] that scrolls infinitely.
 *
 * @param pageCount the number of pages to loop through
 * @param modifier the optional [Modifier] for this horizontal pager
 */
@Composable
fun InfiniteHorizontalPager(
    pageCount: Int,
    modifier: Modifier = Modifier,
    state: InfinitePagerState = rememberInfinitePagerState(pageCount),
    reverseLayout: Boolean = false,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state.pagerState),
    key: ((index: Int) -> Any)? = null,
    userScrollEnabled: Boolean = true,
    content: @Composable (actualPage: Int) -> Unit,
) {
    // The pager takes its page count from state.pagerState; the pageCount argument only feeds the
    // default state. The test tag is added through locatorTag on top of the caller's modifier.
    // Content receives the mapped page, not the raw pager index.
    HorizontalPager(
        modifier = modifier.locatorTag(
            testTag = stringResource(id = R.string.infinite_horizontal_pager_test_tag)
        ),
        state = state.pagerState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        key = key,
        userScrollEnabled = userScrollEnabled,
    ) { index ->
        content(state.actualPageIndex(index))
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
    }
}

/**
 * Creates and remembers an [InfinitePagerState] that is saved and restored
 * with [InfinitePagerState.saver].
 */
@Composable
fun rememberInfinitePagerState(
    pageCount: Int,
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f
): InfinitePagerState {
    // No keys are passed, so init runs only when there is no saved value. Later changes to
    // pageCount or initialPage do not replace an existing or restored state.
    return rememberSaveable(
        saver = InfinitePagerState.saver,
        init = {
            InfinitePagerState(
                pageCount = pageCount,
                initialPage = initialPage,
                initialPageOffsetFraction = initialPageOffsetFraction,
            )
        }
    )
}
