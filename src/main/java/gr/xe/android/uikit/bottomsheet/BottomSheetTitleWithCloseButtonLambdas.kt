/*
 * Composable lambdas that draw the bottom sheet title with its close button, both on its own and
 * inside a Surface.
 */
package gr.xe.android.uikit.bottomsheet

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val titleWithCloseButtonContent: @Composable () -> Unit = {
  BottomSheetTitleWithCloseButton(
    onCloseButtonClicked = {},
  )
}

internal val titleWithCloseButtonSurfaceContent: @Composable () -> Unit = {
  Surface(content = titleWithCloseButtonContent)
}
