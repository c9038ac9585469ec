/*
 * Keeps composable lambdas as shared values; lambda_2 puts lambda_1, a TopBarWithTitle titled
 * "Page Title" with an empty trailing lambda, inside a Surface.
 */
package gr.xe.android.uikitv2.topbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsTopBarWithTitleKt {
  internal val lambda_1 : @Composable() () -> Unit = @Composable function@ {
    TopBarWithTitle(title = "Page Title") {}
  }

  internal val lambda_2 : @Composable() () -> Unit = @Composable {
    Surface(content = lambda_1)
  }
}
