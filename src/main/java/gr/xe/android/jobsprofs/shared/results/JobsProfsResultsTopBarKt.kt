/*
 * Holds composable lambdas as object fields, each built once. One is an empty RowScope block; the
 * other draws JobsProfsResultsTopBar in a Surface.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

public object ComposableSingletonsJobsProfsResultsTopBar {
  internal val lambda_1: @Composable RowScope.() -> Unit = { }

  internal val lambda_2: @Composable () -> Unit = @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable") @Composable() {
    // The back handler does nothing, so clicking back here has no effect.
    val onClickBack = { }
    Surface {
      JobsProfsResultsTopBar(onClickBack = onClickBack)
    }
  }
}
