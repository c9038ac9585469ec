/*
 * Renders the caption-style subtitle line under a mortgage slider, colored with the theme's
 * caption color and tagged via locatorTag with a resource string.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun MortgageSliderSubtitle(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier.locatorTag(stringResource(R.string.mortgage_slider_subtitle_tag)),
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.captionColor
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // PropertyTheme wraps the preview so the MaterialTheme typography and colors resolve inside
    // it.
    PropertyTheme {
        MortgageSliderSubtitle(text = "Σταθερό Πρόγραμμα 4,10% Ετήσιο Επιτόκιο")
    }
}
