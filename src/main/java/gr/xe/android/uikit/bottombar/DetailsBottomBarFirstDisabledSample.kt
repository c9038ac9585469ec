/*
 * Fills a details bottom bar with a web-page button and a call button, but passes false for the
 * first slot's visibility flag.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable

@Composable
internal fun DetailsBottomBarFirstDisabledSample() {
    DetailsBottomBar(
        firstSlot = { modifier, isTabletSizeScreen -> FirstDisabledSampleWebPageButton(modifier, isTabletSizeScreen) },
        secondSlot = { modifier -> FirstDisabledSampleCallButton(modifier) },
        showFirstSlot = false,
        showSecondSlot = true
    )
}
