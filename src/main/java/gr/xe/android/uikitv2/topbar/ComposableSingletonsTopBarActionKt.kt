/*
 * Keeps composable lambdas as shared values; lambda_2 draws a Surface whose content is lambda_1, a
 * TopBarAction using the arrow_left drawable.
 */
package gr.xe.android.uikitv2.topbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.R

object ComposableSingletonsTopBarActionKt {
  internal val lambda_1 : @Composable() () -> Unit = @Composable function@ {
    TopBarAction(iconRes = R.drawable.arrow_left)
  }

  internal val lambda_2 : @Composable() () -> Unit = @Composable {
    // lambda_1 must stay declared above this, since object properties initialize from top to
    // bottom.
    Surface(content = lambda_1)
  }
}
