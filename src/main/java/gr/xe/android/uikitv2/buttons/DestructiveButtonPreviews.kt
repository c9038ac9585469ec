/*
 * Renders DestructiveButton enabled with a no-op click, plus a variant that places it inside a
 * Surface padded by the theme's small spacing.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

/**
 * No colors are passed, so DestructiveButton's own defaults apply.
 */
internal val activeDestructiveButtonPreview: @Composable () -> Unit = {
    DestructiveButton(
        text = "Active",
        onClick = { /* do nothing */ },
        enabled = true,
    )
}

internal val activeDestructiveButtonSurfacePreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.padding(MaterialTheme.spacings.small)) {
        activeDestructiveButtonPreview()
    }
}
