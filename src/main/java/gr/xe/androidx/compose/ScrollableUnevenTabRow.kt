/*
 * Lays out a horizontally scrolling row of tabs, each at its own measured width, with an indicator
 * under the selected one. SubcomposeLayout first composes and measures the tabs, then composes the
 * indicator once tab offsets are known, so the indicator's modifier carries the selected tab's
 * exact position and width. Layout height is the tallest tab plus the indicator's intrinsic
 * height. A remembered index records the selection the row last scrolled to, and when
 * selectedTabIndex changes, placement launches an 800ms scroll that centres the new tab.
 */
package gr.xe.androidx.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.primarySurface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import gr.xe.androidx.compose.modifier.enableLocators
import kotlinx.coroutines.launch

/**
 * Indicator slot content that draws a 2dp divider in a fixed color, pushed 2dp down from wherever
 * the given modifier places it.
 */
private val lambda1: @Composable (Modifier) -> Unit =
    {
        Divider(
            modifier = it.padding(top = 2.dp),
            color = Color(0xFFFDB813),
            thickness = 2.dp
        )
    }

/**
 * A horizontally scrollable tab row whose tabs may have uneven widths.
 *
 * @param modifier optional [Modifier] for this ScrollableUnevenTabRow.
 * @param selectedTabIndex the index of the currently selected tab
 * @param containerColor the color used for the background of this ScrollableUnevenTabRow. Use
 * [Color.Transparent] to have no color.
 * @param contentColor the preferred color for content inside this ScrollableUnevenTabRow.
 * Defaults to [contentColorFor] the [containerColor].
 * @param edgePadding the padding placed between neighbouring tabs of this ScrollableUnevenTabRow.
 * @param indicator the indicator that represents which tab is currently selected. It receives a
 * [Modifier] that positions and sizes it under the selected tab.
 * @param tabs the tabs inside this TabRow.
 * Typically this will be a group of tabs. For
 * e.g. using the [Tab] composable as the child
 * element of this slot.
 */
@Composable
fun ScrollableUnevenTabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    containerColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(containerColor),
    edgePadding: Dp = TabRowDefaults.ScrollableTabRowPadding,
    indicator: @Composable (Modifier) -> Unit,
    tabs: @Composable () -> Unit,
) {

    // The caller's modifier goes to the inner SubcomposeLayout rather than this Surface, so
    // padding passed in (as in the preview) sits inside the container color.
    Surface (
        modifier = Modifier.enableLocators(),
        color = containerColor,
        contentColor = contentColor
    ) {
        // Shared by the horizontalScroll modifier and the centring step in placement, which reads
        // its maxValue to derive the viewport width.
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Last selected index the row scrolled to. It is null until the first placement, so the
        // initial selection is centred too.
        val scrollableTabData = remember {
            mutableStateOf<Int?>(null)
        }
        SubcomposeLayout(
            modifier = modifier
                .wrapContentSize(Alignment.CenterStart)
                .horizontalScroll(scrollState)
        ) { constraints ->

            // Work with scrollable tab's row
            val tabMeasurables = subcompose("Tabs", tabs)
            val count = tabMeasurables.size
            val measurablesHeight = IntArray(count)
            val measurablesWidth = IntArray(count)
            // Each tab is measured alone against the incoming constraints. Under horizontalScroll
            // the width is unbounded, so tabs keep their natural, possibly uneven, widths.
            val tabPlaceables = tabMeasurables.mapIndexed { index, measurable ->
                val placeable = measurable.measure(constraints)
                measurablesHeight[index] = placeable.height
                measurablesWidth[index] = placeable.width
                placeable
            }
            // With no tabs yet (e.g. before their data loads) there is nothing to place or mark.
            if (count == 0) return@SubcomposeLayout layout(0, 0) {}
            // Composed under its own slot key with a plain modifier only to read its intrinsic
            // height. first() requires the indicator to emit at least one layout node.
            val indicatorHeight = subcompose("IndicatorHeight") { indicator(Modifier) }.first()
                .maxIntrinsicHeight(Int.MAX_VALUE)
            // Spacing goes only between tabs, so three tabs of 100px with 30px padding give 360px,
            // not 390px.
            val layoutWidth = measurablesWidth.sum() + (count - 1) * edgePadding.roundToPx()
            // Tabs are top-aligned, so the indicator band lies below the tallest tab: tabs of 48px
            // and 56px with a 4px indicator give 60px.
            val layoutHeight = (measurablesHeight.maxOrNull() ?: 0) + indicatorHeight
            val tabOffsets = IntArray(count)
            // Tab offsets are filled in during placement, and the indicator is subcomposed
            // afterwards in the same block so it can read them.
            layout(width = layoutWidth, height = layoutHeight) {
                var currentOffsetX = 0
                tabPlaceables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(currentOffsetX, 0)
                    tabOffsets[index] = currentOffsetX
                    // Example: widths 100, 140 and 100 with 30px padding put the tabs at x = 0,
                    // 130 and 300.
                    currentOffsetX += placeable.width + edgePadding.roundToPx()
                }
                // selectedTabIndex must lie in 0 until the tab count, or these array lookups
                // throw.
                val indicatorMeasurables = subcompose("Indicator") {
                    indicator(
                        Modifier.tabIndicator(
                            offset = tabOffsets[selectedTabIndex].toDp(),
                            width = measurablesWidth[selectedTabIndex].toDp()
                        )
                    )
                }
                // Each indicator node gets exactly the whole row's size at the origin.
                // tabIndicator then aligns it to the bottom start, shifts it and sets its width.
                indicatorMeasurables.forEach { placeable ->
                    placeable.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }
                val previousWidth = scrollableTabData.value
                // Scrolls only when the selection differs from the last recorded one, so
                // re-layouts without a selection change leave the user's own scroll position
                // alone.
                if (previousWidth == null || selectedTabIndex != previousWidth) {
                    scrollableTabData.value = selectedTabIndex
                    // Center the selected tab in the visible area
                    val tabStart = tabOffsets[selectedTabIndex] + measurablesWidth[selectedTabIndex] / 2
                    // maxValue is content width minus viewport width, so subtracting it gives the
                    // visible width. Example: a 900px layout with maxValue 500 has a 400px
                    // viewport. A tab at 520 that is 80 wide has its centre at 560, so the scroll
                    // target is 560 - 200 = 360.
                    val viewportWidth = layoutWidth - scrollState.maxValue
                    val tabLeft = tabStart - viewportWidth / 2
                    // animateScrollTo suspends, so it runs in the remembered coroutine scope
                    // instead of in placement.
                    coroutineScope.launch {
                        scrollState.animateScrollTo(tabLeft, animationSpec = TweenSpec(durationMillis = 800))
                    }
                }
            }
        }
    }
}

/**
 * Interactive preview: each tab's click stores its index, which recomposes the row so the bold
 * label moves and the row scrolls that tab toward the centre.
 */
@Composable
@Preview
private fun ScrollableUnevenTabRowPreview() {

    var selected by remember {
        mutableStateOf(0)
    }

    ScrollableUnevenTabRow(
        modifier = Modifier.padding(14.dp),
        selectedTabIndex = selected,
        containerColor = Color.Black.copy(alpha = 0.2f),
        edgePadding = 30.dp,
        indicator = { indicatorModifier ->
            TabRowDefaults.Indicator(
                indicatorModifier,
                height = 0.dp
            )
        },
        tabs = {
            PreviewTab(
                icon = Icons.Outlined.Home,
                label = "Home",
                selected = selected == 0,
                onClick = { selected = 0 }
            )
            PreviewTab(
                icon = Icons.Outlined.Favorite,
                label = "Favorite",
                selected = selected == 1,
                onClick = { selected = 1 }
            )
            PreviewTab(
                icon = Icons.Outlined.AccountCircle,
                label = "Account",
                selected = selected == 2,
                onClick = { selected = 2 }
            )
            PreviewTab(
                icon = Icons.Outlined.Notifications,
                label = "Notifications",
                selected = selected == 3,
                onClick = { selected = 3 }
            )
            PreviewTab(
                icon = Icons.Outlined.Build,
                label = "Build",
                selected = selected == 4,
                onClick = { selected = 4 }
            )
            PreviewTab(
                icon = Icons.Outlined.Clear,
                label = "Clear",
                selected = selected == 5,
                onClick = { selected = 5 }
            )
        }
    )
}

/**
 * Icon over label. The column wraps its width, so each tab's width follows its label length and
 * the row's tabs come out uneven. A bold label marks the selection.
 */
@Composable
private fun PreviewTab (
    modifier: Modifier = Modifier,
    icon: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {

    Column (
        modifier = modifier
            .wrapContentWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(20.dp)
                .height(20.dp)
        )
        Text(
            text = label,
            modifier = Modifier
                .padding(top = 4.dp),
            color = Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Places the indicator at the bottom start, animating it to the given horizontal offset and width.
 */
private fun Modifier.tabIndicator(offset: Dp, width: Dp): Modifier = composed {
    // Width and offset animate with the same 250ms easing, so the indicator slides and resizes in
    // step. composed is needed because these state calls must run in composition.
    val animatedWidth by animateDpAsState(
        targetValue = width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "tab width"
    )

    val animatedOffset by animateDpAsState(
        targetValue = offset,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "indicator"
    )

    // Alignment comes before offset and width, so the bar sits at the bottom start of the
    // full-size constraints the row gives it instead of filling them.
    wrapContentSize(Alignment.BottomStart)
        .offset(x = animatedOffset)
        .width(animatedWidth)
}
