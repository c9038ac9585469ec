package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable

@Composable
internal fun DetailsBottomBarSecondSample() {
    // Same configuration as the first sample: both buttons enabled, same content.
    DetailsBottomBar(
        firstActionButton = { modifier, isTabletSizeScreen -> WebPageSampleButton(modifier, isTabletSizeScreen) },
        secondActionButton = { modifier -> CallSampleButton(modifier) },
        isFirstButtonEnabled = true,
        isSecondButtonEnabled = true
    )
}
