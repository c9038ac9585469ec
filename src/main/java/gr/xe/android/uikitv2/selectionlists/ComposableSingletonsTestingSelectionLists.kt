/*
 * Holds one shared composable lambda that renders TestingSelectionLists with no arguments.
 */
package gr.xe.android.uikitv2.selectionlists

import androidx.compose.runtime.Composable

object ComposableSingletonsTestingSelectionListsKt {
  internal var lambda1: @Composable () -> Unit = @Composable {
    TestingSelectionLists()
  }
}
