/*
 * Keeps composable lambdas as single shared values; lambda_3 draws a Surface whose content is
 * lambda_2, a TopAppBar titled "Page Title".
 */
package gr.xe.android.uikitv2.topbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsTopAppBarKt {
  /**
   * Draws nothing when invoked.
   */
  internal val lambda_1 : @Composable() () -> Unit = @Composable {
  }

  internal val lambda_2 : @Composable() () -> Unit = @Composable function@ {
    TopAppBar(title = "Page Title")
  }

  internal val lambda_3 : @Composable() () -> Unit = @Composable {
    Surface(content = lambda_2)
  }
}
