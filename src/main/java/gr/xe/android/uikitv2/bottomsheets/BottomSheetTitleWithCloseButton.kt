/*
 * Draws a full-width bottom-sheet header row with a one-line title at the start and a close button
 * at the end. The caller's modifier comes first in the chain, and the locator tag and full width
 * are added after it. The click callback is handed straight to the close button, and the row holds
 * no state of its own.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.iconbuttons.CloseButton
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun BottomSheetTitleWithCloseButton(
    modifier: Modifier = Modifier,
    title: String,
    onCloseButtonClicked: () -> Unit
) {
    // SpaceBetween puts the free width between the title and the button. A short title keeps its
    // own width, since its weight does not fill, and the button is pushed to the end edge. The
    // button has no weight, so it is measured before the weighted title and its width is reserved
    // first.
    Row(
        modifier = modifier
            .locatorTag(stringResource(R.string.bottom_sheet_title_with_close_button_test_tag))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is limited to one line and ends in an ellipsis when too long. It is weighted
        // without fill, so a very long title leaves room for the close button.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium
        )

        CloseButton(onClick = onCloseButtonClicked)
    }
}

@Preview(showBackground = true, name = "BottomSheet title with close button preview")
@Composable
private fun Preview() {
    XeTheme {
        Column {
            // Four long titles show the single-line ellipsis; the third and fourth are longer than
            // the first two.
            BottomSheetTitleWithCloseButton(
                title = "1 Lorem ipsum dolor sit amet consectetur. Amet nunc convallis bibendum sodales ",
                onCloseButtonClicked = { }
            )
            BottomSheetTitleWithCloseButton(
                title = "2 Lorem ipsum dolor sit amet consectetur. Amet nunc convallis bibendum sodales ",
                onCloseButtonClicked = { }
            )
            BottomSheetTitleWithCloseButton(
                title = "3 Lorem ipsum dolor sit amet consectetur. Amet nunc convallis bibendum sodales condimentum orci est quam at odio.",
                onCloseButtonClicked = { }
            )
            BottomSheetTitleWithCloseButton(
                title = "4 Lorem ipsum dolor sit amet consectetur. Amet nunc convallis bibendum sodales condimentum orci est quam at odio.",
                onCloseButtonClicked = { }
            )
        }
    }
}
