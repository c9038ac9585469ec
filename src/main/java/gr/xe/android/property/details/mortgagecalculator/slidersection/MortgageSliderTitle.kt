/*
 * Draws the label above a mortgage slider in the subtitle2 style with the theme's caption color,
 * tagged via locatorTag with its own resource string.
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
fun MortgageSliderTitle(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        modifier = modifier.locatorTag(stringResource(R.string.mortgage_slider_title_tag)),
        text = title,
        style = MaterialTheme.typography.subtitle2.copy(
            color = MaterialTheme.colors.captionColor
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        // The preview uses a sample bank name with a trailing colon, as a caller would pass it.
        MortgageSliderTitle(title = "Τράπεζα Δείγμα:")
    }
}
