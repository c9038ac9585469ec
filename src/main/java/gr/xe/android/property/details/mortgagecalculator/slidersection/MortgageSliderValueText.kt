/*
 * Shows the slider's current value as an already formatted string in the h4 style, tagged via
 * locatorTag. The text is shown as given, so callers must format numbers or ranges before passing
 * them in.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun MortgageSliderValueText(
    modifier: Modifier = Modifier,
    sliderValueText: String
) {
    Text(
        text = sliderValueText,
        modifier = modifier.locatorTag(stringResource(R.string.mortgage_slider_value_text_tag)),
        style = MaterialTheme.typography.h4
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        // This preview shows a plain amount with a dot as thousands separator.
        MortgageSliderValueText(sliderValueText = "150.000")
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        // A second preview checks that a combined rate-and-term string also fits in this one text.
        MortgageSliderValueText(sliderValueText = "6% - 30 έτη")
    }
}
