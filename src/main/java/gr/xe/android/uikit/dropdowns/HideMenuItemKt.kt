package gr.xe.android.uikit.dropdowns

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The menu item is shown with hidden = false; the preview below shows hidden = true, so both
 * states can be compared.
 */
internal val visibleHideMenuItemPreview = @Composable {
    Surface(content = { HideMenuItem(hidden = false) })
}

internal val hiddenHideMenuItemPreview = @Composable {
    Surface(content = { HideMenuItem(hidden = true) })
}
