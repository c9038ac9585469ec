/*
 * Shows the mortgage form's subtitle text through the shared bottom sheet description component.
 * The text comes from a string resource.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.android.uikitv2.bottomsheets.BottomSheetDescription

@Composable
fun MortgageFormSubtitle() {
    BottomSheetDescription(
        description = stringResource(R.string.mortgage_form_subtitle),
    )
}

/**
 * Preview that renders the subtitle inside XeTheme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        MortgageFormSubtitle()
    }
}
