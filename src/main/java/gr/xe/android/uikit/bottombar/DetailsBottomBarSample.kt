/*
 * Fills a details bottom bar with a web-page button first and a call button second, with both
 * visibility flags set to true.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable

@Composable
internal fun DetailsBottomBarSample() {
    DetailsBottomBar(
        firstSlot = { modifier, isTabletSizeScreen -> WebPageSampleButton(modifier, isTabletSizeScreen) },
        secondSlot = { modifier -> CallSampleButton(modifier) },
        showFirstSlot = true,
        showSecondSlot = true
    )
}
