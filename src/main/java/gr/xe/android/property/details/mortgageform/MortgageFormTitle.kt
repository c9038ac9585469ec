/*
 * Shows the mortgage form's bottom-sheet header: a localized title with a close button whose click
 * goes straight to the caller's onCloseButtonClicked. The preview renders it with a no-op handler.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikitv2.bottomsheets.BottomSheetTitleWithCloseButton
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun MortgageFormTitle(
    onCloseButtonClicked: () -> Unit
) {
    BottomSheetTitleWithCloseButton(
        title = stringResource(id = R.string.mortgage_form_title),
        onCloseButtonClicked = onCloseButtonClicked
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
        MortgageFormTitle(
            onCloseButtonClicked = {},
        )
    }
}
