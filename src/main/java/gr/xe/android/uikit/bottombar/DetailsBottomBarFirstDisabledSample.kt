package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable

@Composable
internal fun DetailsBottomBarFirstDisabledSample() {
    DetailsBottomBar(
        firstActionButton = { modifier, isTabletSizeScreen -> FirstDisabledSampleWebPageButton(modifier, isTabletSizeScreen) },
        secondActionButton = { modifier -> FirstDisabledSampleCallButton(modifier) },
        isFirstButtonEnabled = false,
        isSecondButtonEnabled = true
    )
}
