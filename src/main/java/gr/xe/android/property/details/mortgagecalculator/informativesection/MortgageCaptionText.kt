/*
 * Shows a string resource as caption-styled text with a locator tag, plus a themed preview using
 * the main mortgage disclaimer.
 */
package gr.xe.android.property.details.mortgagecalculator.informativesection

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.theme.property.PropertyColors
import gr.xe.android.uikit.theme.property.PropertyTypography
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun MortgageCaptionText(@StringRes textId: Int) {
    // The locator tag is also read from a string resource. The caption typography is copied with
    // only its color replaced.
    Text(
        text = stringResource(id = textId),
        modifier = Modifier.locatorTag(stringResource(R.string.mortgage_caption_text_test_tag)),
        style = PropertyTypography.caption.copy(color = PropertyColors.captionColor),
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        MortgageCaptionText(R.string.mortgage_disclaimer_main)
    }
}
