/*
 * Holds shared composable lambdas, each created once, that show ThreeDotsAnimation called with no
 * arguments and Dot given 1F.
 */
package gr.xe.android.uikit.animations

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAnimations {
  internal object ThreeDotsAnimationKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
      ThreeDotsAnimation()
    }
  }

  internal object DotKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
      Dot(1F)
    }
  }
}
