/*
 * Holds two shared composable lambdas: one draws a dropdown row as a tick image followed by an
 * "Option N" label, and the other renders DropdownBottomSheet over ten integer items, passing that
 * row lambda as dropdownItem so it draws every item by its index. The dismiss and content
 * callbacks are empty, so nothing happens when the sheet is closed.
 */
@file:Suppress("ktlint")

package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import gr.xe.android.uikitv2.R

internal object ComposableSingletonsDropdownBottomSheet {
  /**
   * Row body takes the item index and lays the image and label side by side in the caller's
   * RowScope; index 3, for example, shows the tick and "Option 3".
   */
  @JvmField
  val lambda1: @Composable RowScope.(Int) -> Unit = { index ->
    Image(
        painter = painterResource(id = R.drawable.ic_tick),
        contentDescription = null,
        modifier =
            Modifier.size(
                dimensionResource(
                    id = R.dimen.dropdown_bottom_sheet_image_size,
                ),
            ),
    )
    Text(
        text = "Option $index",
        modifier =
            Modifier.padding(
                vertical =
                    dimensionResource(
                        id = R.dimen.dropdown_bottom_sheet_item_text_vertical_padding,
                    ),
            ),
        style = MaterialTheme.typography.bodyMedium,
    )
  }

  /**
   * By operator precedence 0..10 - 1 is the range 0..9, so mapTo fills a list presized to 10 with
   * the ten values 0 through 9.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    DropdownBottomSheet(
      items = (0..10 - 1).mapTo(ArrayList(10)) { it },
      dropdownTitle = "Barboutsala title",
      dropdownItem = lambda1,
      onDismissRequest = {},
      content = {},
    )
  }
}
