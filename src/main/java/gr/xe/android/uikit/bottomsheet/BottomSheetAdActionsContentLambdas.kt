/*
 * Composable lambdas that draw the ad actions content, both on its own and inside a Surface.
 */
package gr.xe.android.uikit.bottomsheet

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val adActionsContent: @Composable () -> Unit = {
  BottomSheetAdActionsContent(selectedAd = "barboutsala url")
}

internal val adActionsSurfaceContent: @Composable () -> Unit = {
  Surface(content = adActionsContent)
}
