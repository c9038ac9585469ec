/*
 * Renders DestructiveButton in Compose previews in three states: active, inactive and in progress.
 * Each preview wraps the button in XeAppTheme and a Surface padded by the theme's small spacing.
 * The button is therefore drawn with that theme and has a gap around it.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

/**
 * Only this preview also carries DevicePreviews alongside ThemePreviews.
 */
@Composable
@ThemePreviews
@DevicePreviews
private fun DestructiveButtonActivePreview() {
    XeAppTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            DestructiveButton(
                text = "Active", onClick = {}, active = true
            )
        }
    }
}

@Composable
@ThemePreviews
private fun DestructiveButtonInactivePreview() {
    XeAppTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            DestructiveButton(
                text = "Inactive", onClick = {}, active = false
            )
        }
    }
}

@Composable
@ThemePreviews
private fun DestructiveButtonInProgressPreview() {
    XeAppTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            // Sets buttonMode instead of active, so active keeps its default value.
            DestructiveButton(
                text = "InProgress", onClick = {}, buttonMode = ButtonMode.InProgress
            )
        }
    }
}
