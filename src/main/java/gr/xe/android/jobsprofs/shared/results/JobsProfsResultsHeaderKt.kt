/*
 * Holds two composable lambdas as object fields, so each is built once and reused. One calls
 * jobsProfsResultsHeaderEmptyPreview; the other draws JobsProfsResultsHeader inside a Surface.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

public object ComposableSingletonsJobsProfsResultsHeader {
  internal val lambda_1: @Composable () -> Unit = @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable") @Composable() {
    jobsProfsResultsHeaderEmptyPreview()
  }

  internal val lambda_2: @Composable () -> Unit = @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable") @Composable() {
    Surface {
      // Passes a fixed total of 100 results.
      JobsProfsResultsHeader(totalResults = 100)
    }
  }
}
