/*
 * Composable lambdas that render Button in its active, inactive and in-progress states with no-op
 * clicks. Each is paired with a variant that draws the same lambda inside a Surface padded by the
 * theme's small spacing.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

internal val activeButtonPreview: @Composable () -> Unit = {
    Button(
        text = "Active",
        onClick = { /* do nothing */ },
        enabled = true,
        colors = previewColors(ButtonMode.Active),
    )
}

/**
 * Calls the bare lambda instead of repeating the Button arguments, so this variant always shows
 * what activeButtonPreview draws.
 */
internal val activeButtonSurfacePreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.padding(MaterialTheme.spacings.small)) {
        activeButtonPreview()
    }
}

/**
 * The disabled look comes from enabled = false, and the colors match it by using
 * ButtonMode.Inactive.
 */
internal val inactiveButtonPreview: @Composable () -> Unit = {
    Button(
        text = "Inactive",
        onClick = { /* do nothing */ },
        enabled = false,
        colors = previewColors(ButtonMode.Inactive),
    )
}

internal val inactiveButtonSurfacePreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.padding(MaterialTheme.spacings.small)) {
        inactiveButtonPreview()
    }
}

/**
 * The state is set through mode rather than enabled, which keeps Button's default.
 */
internal val inProgressButtonPreview: @Composable () -> Unit = {
    Button(
        text = "InProgress",
        onClick = { /* do nothing */ },
        mode = ButtonMode.InProgress,
        colors = previewColors(ButtonMode.InProgress),
    )
}

internal val inProgressButtonSurfacePreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.padding(MaterialTheme.spacings.small)) {
        inProgressButtonPreview()
    }
}
