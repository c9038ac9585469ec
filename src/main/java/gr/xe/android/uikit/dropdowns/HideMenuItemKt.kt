package gr.xe.android.uikit.dropdowns

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The menu item is shown with showAd = false; the preview below shows showAd = true, so both
 * states can be compared.
 */
internal val visibleHideMenuItemPreview = @Composable {
    Surface(content = { HideMenuItem(showAd = false) })
}

internal val hiddenHideMenuItemPreview = @Composable {
    Surface(content = { HideMenuItem(showAd = true) })
}
