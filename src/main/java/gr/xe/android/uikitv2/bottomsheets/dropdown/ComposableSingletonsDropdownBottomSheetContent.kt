/*
 * Holds shared composable lambdas that exercise the dropdown sheet's parts: a single
 * DropdownBottomSheetItem showing a plain "Option" label, and a DropdownBottomSheetContent listing
 * ten indices inside a Column. The item lambda reuses lambda1 as its row content. The content
 * lambda instead builds each row inline from a tick image, a label, a spacer and a mail icon. All
 * of the click, dismiss and content callbacks here are empty.
 */
@file:Suppress("ktlint")

package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import gr.xe.android.uikitv2.R

internal object ComposableSingletonsDropdownBottomSheetContent {
  @JvmField
  val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = "Option")
  }

  /**
   * The onClick callback is a no-op, so tapping this item changes nothing, and lambda1 supplies
   * its only content, the fixed "Option" text.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    DropdownBottomSheetItem(
        onClick = {},
        dropdownItem = lambda1)
  }

  /**
   * The range 0..10 - 1 is 0..9, so the list holds ten indices, and optionText turns an index into
   * its label, so index 7 becomes "Option 7".
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    val items = (0..10 - 1).mapTo(ArrayList(10)) { it }
    val optionText = { index: Int -> "Option $index" }
    Column {
      // In each row, the Spacer with weight 1f takes all row width left after the image, label and
      // icon, which pushes the mail icon to the row's far end, and content is empty.
      DropdownBottomSheetContent(
          items = items,
          optionContent = { index ->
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
                text = optionText(index),
                modifier =
                    Modifier.padding(
                        vertical =
                            dimensionResource(
                                id = R.dimen.dropdown_bottom_sheet_item_text_vertical_padding,
                            ),
                    ),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.MailOutline,
                contentDescription = null,
            )
          },
          content = {})
    }
  }
}
