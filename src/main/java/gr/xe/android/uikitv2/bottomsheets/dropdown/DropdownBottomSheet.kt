/*
 * Wraps a generic list of options in the kit's modal bottom sheet and hands the options to
 * DropdownBottomSheetContent for rendering. Title, subtitle, sheet state, dismiss callback and
 * test tag go straight through to ModalBottomSheet. Callers decide how each option is drawn inside
 * a row scope and what happens when one is picked, and the sheet keeps no selection of its own. A
 * preview shows it with three string options.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.bottomsheets.ModalBottomSheet
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun <T> DropdownBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    state: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    options: List<T>,
    optionContent: @Composable (RowScope.(T) -> Unit),
    onOptionClicked: (T) -> Unit,
    @StringRes testTag: Int = R.string.modal_bottom_sheet_test_tag,
) {
    // The subtitle is passed on as the sheet's description, including null when no subtitle is
    // given.
    ModalBottomSheet(
        modifier = modifier,
        sheetState = state,
        onDismissRequest = onDismissRequest,
        title = title,
        description = subtitle,
        testTag = testTag,
        content = {
            DropdownBottomSheetContent(
                options = options,
                optionContent = optionContent,
                onOptionClicked = onOptionClicked
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        DropdownBottomSheet(
            title = "Bottom Sheet",
            subtitle = "sub",
            onDismissRequest = {  },
            options = listOf("Option 1", "Option 2", "Option 3"),
            onOptionClicked = {},
            optionContent = { option ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = option, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.ExtraBold)
                    // The weighted spacer takes the leftover width, so the text stays at the start
                    // and anything placed after it would sit at the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        )
    }
}
