/*
 * Draws the content of one country option inside a Row supplied by the caller: the country's icon,
 * its localized name, and its dial code in a tertiary text color. Each of the three children
 * carries a locator tag taken from string resources. The icon has no content description but
 * exposes its drawable id through semantics. A preview shows Greece inside a themed Row.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * As a RowScope extension it can only be called inside a Row, which gives it weight(1f): the name
 * fills the leftover width, so the code always sits at the row's end.
 */
@Composable
fun RowScope.CountryCodeOptionContent(country: Country) {
    // ICON
    Image(
        painter = painterResource(country.icon),
        contentDescription = null,
        modifier = Modifier
            .locatorTag(stringResource(R.string.country_code_option_content_image_test_tag))
            .size(dimensionResource(R.dimen.dropdown_bottom_sheet_image_size))
            .semantics(false) {
                // semantics(false) leaves descendants unmerged and records the icon resource id,
                // so a test can check which flag is drawn.
                drawableResId = country.icon
            }
    )
    // LABEL
    Text(
        text = stringResource(country.name),
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier
            .locatorTag(stringResource(R.string.country_code_option_content_name_test_tag))
            .padding(
                vertical = dimensionResource(R.dimen.dropdown_bottom_sheet_item_text_vertical_padding)
            )
            .weight(1f)

    )
    // CODE
    Text(
        text = country.code,
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier
            .locatorTag(stringResource(R.string.country_code_option_content_code_test_tag)),
        color = MaterialTheme.customColorScheme.textTertiary,

        )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // XeTheme wraps the preview so the typography and custom colors the content reads are
    // supplied.
    XeTheme {
        // The Row provides the RowScope receiver that CountryCodeOptionContent requires.
        Row {
            CountryCodeOptionContent(
                country = Country.Greece
            )
        }
    }
}
