/*
 * Keeps ready-made composable lambdas as internal mutable properties of one singleton object, so
 * each block is built once and every reader shares the same instance until someone reassigns it.
 * Four of the five no-argument lambdas call SelectionListItem with a title alone; lambda3 also
 * passes an avatar URL.
 */
package gr.xe.android.uikitv2.selectionlists

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSelectionListItemKt {
  /**
   * Empty ColumnScope block: invoking it inside a Column adds no children.
   */
  internal var lambda1: @Composable (ColumnScope.() -> Unit) = {
  }

  internal var lambda2: @Composable () -> Unit = @Composable {
    SelectionListItem(
      title = "Selected component",
    )
  }

  /**
   * Only this variant passes avatarUrl, so loading it needs network access to fetch a remote image.
   */
  internal var lambda3: @Composable () -> Unit = @Composable {
    SelectionListItem(
      avatarUrl = "https://i.pinimg.com/originals/7b/8c/d8/7b8cd8b068e4b9f80b4bcf0928d7d499.jpg",
      title = "Selected component",
    )
  }

  internal var lambda4: @Composable () -> Unit = @Composable {
    SelectionListItem(
      title =  "Unselected component",
    )
  }

  internal var lambda5: @Composable () -> Unit = @Composable {
    SelectionListItem(
      title = "Unselected component with error",
    )
  }

  internal var lambda6: @Composable () -> Unit = @Composable {
    SelectionListItem(
      title =  "Selected component with error",
    )
  }
}
