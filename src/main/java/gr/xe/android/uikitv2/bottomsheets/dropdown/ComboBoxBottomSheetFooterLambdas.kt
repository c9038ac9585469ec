/*
 * Composable lambdas that show the combo box bottom sheet footer with no-op clear and finalize
 * callbacks, once inside a Row and once wrapped in XeTheme.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.theme.xe.XeTheme

val comboBoxBottomSheetFooterRowContent = @Composable {
    Row {
        ComboBoxBottomSheetFooter(
            onClearSelectionsClicked = {},
            onFinalizeSelectionsClicked = {}
        )
    }
}
val comboBoxBottomSheetFooterThemedContent = @Composable { XeTheme(comboBoxBottomSheetFooterRowContent) }
