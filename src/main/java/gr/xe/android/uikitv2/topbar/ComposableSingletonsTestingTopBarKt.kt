/*
 * Holds one reusable composable lambda that renders TestingTopBar with its default arguments.
 */
package gr.xe.android.uikitv2.topbar

import androidx.compose.runtime.Composable

object ComposableSingletonsTestingTopBarKt {
  internal val lambda_1 : @Composable() () -> Unit = @Composable {
    TestingTopBar()
  }
}
