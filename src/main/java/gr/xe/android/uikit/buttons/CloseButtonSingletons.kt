/*
 * Shared lambdas render a CloseButton, alone or inside a Surface.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Click handler is an empty lambda.
 */
internal val closeButtonContent: @Composable () -> Unit = {
    CloseButton(onClick = {})
}

internal val closeButtonPreviewContent: @Composable () -> Unit = {
    Surface(
        content = closeButtonContent
    )
}
