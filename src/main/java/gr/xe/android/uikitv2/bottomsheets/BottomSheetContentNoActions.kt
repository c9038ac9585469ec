/*
 * Wraps bottom-sheet body content in a column that shares the parent column's height, then appends
 * a fixed bottom gap of the theme's xLarge spacing. Because it extends ColumnScope, it must be
 * called from inside a Column, and it uses that Column's weight.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun ColumnScope.BottomSheetContentNoActions(
    content: @Composable ColumnScope.() -> Unit
) {
    // Weight 1 without fill lets this column shrink to its content. The spacer below has no
    // weight, so the parent measures it first. Tall content is therefore limited to the height
    // left over, and the bottom gap stays visible.
    Column(
        modifier = Modifier.weight(1f, false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }

    Spacer(
        modifier = Modifier
            .locatorTag(
                stringResource(R.string.bottom_sheet_content_no_actions_bottom_spacing_test_tag)
            )
            .height(MaterialTheme.spacings.xLarge)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        Column {
            // Renders four title rows numbered 0 to 3, each with an empty close handler.
            repeat(4) {
                BottomSheetTitleWithCloseButton(title = "Title $it") {
                }
            }
        }
    }
}
