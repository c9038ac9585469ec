/*
 * Shows a bottom-sheet description as body text in the theme's tertiary text colour, tagged with a
 * locator string resource.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun BottomSheetDescription(description: String) {
    // Only the colour of bodyMedium is replaced, so font, size and line height still follow the
    // theme. With no maxLines set, a long description wraps onto as many lines as it needs.
    Text(
        modifier = Modifier.locatorTag(stringResource(R.string.modal_bottom_sheet_description_text_test_tag)),
        text = description,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.customColorScheme.textTertiary
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview repeats title and description to check their spacing and colours across several
    // sections.
    XeTheme {
        Column {
            repeat(4) {
                // The empty lambda means the close buttons do nothing in the preview.
                BottomSheetTitleWithCloseButton(title = "Title $it") {}
                BottomSheetDescription(description = "description")
            }
        }
    }
}
