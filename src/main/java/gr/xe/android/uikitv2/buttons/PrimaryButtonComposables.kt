/*
 * Renders PrimaryButton in Compose previews, enabled and disabled. Each preview wraps it in
 * XeAppTheme and a Surface padded by the theme's small spacing.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

/**
 * Only the enabled preview also carries DevicePreviews alongside ThemePreviews.
 */
@Composable
@ThemePreviews
@DevicePreviews
private fun PrimaryButtonActivePreview() {
    XeAppTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            // PrimaryButton is switched on and off by enabled, whereas DestructiveButton uses
            // active.
            PrimaryButton(
                text = "Active", onClick = {}, enabled = true
            )
        }
    }
}

@Composable
@ThemePreviews
private fun PrimaryButtonInactivePreview() {
    // Passing enabled = false shows the disabled styling under each theme.
    XeAppTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            PrimaryButton(
                text = "Inactive", onClick = {}, enabled = false
            )
        }
    }
}
