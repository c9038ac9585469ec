/*
 * Builds the same two-slot details bottom bar, with the web-page button first, the call button
 * second, and both flags true.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable

@Composable
internal fun DetailsBottomBarSecondSample() {
    DetailsBottomBar(
        firstSlot = { modifier, isTabletSizeScreen -> WebPageSampleButton(modifier, isTabletSizeScreen) },
        secondSlot = { modifier -> CallSampleButton(modifier) },
        showFirstSlot = true,
        showSecondSlot = true
    )
}
