/*
 * Shows the selected country's flag as the leading content of a clickable text field and passes
 * click, enabled state and focusability straight through. The country's code and name are not
 * displayed here, and the field has no trailing content. Three previews render it under XeTheme,
 * one per country.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.textfields.ClickableTextField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * focusable defaults to true, and selectedCountry is only used for its icon.
 */
@Composable
fun CountryCodeClickableTextField(
    onClick: () -> Unit,
    enabled: Boolean,
    selectedCountry: Country,
    focusable: Boolean = true
) {
    ClickableTextField(
        enabled = enabled,
        onClick = onClick,
        focusable = focusable,
        leadingContent = {
            Image(
                painter = painterResource(id = selectedCountry.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.clickable_text_field_country_flag_icon_size))
                    .locatorTag(stringResource(R.string.country_code_clickable_text_field_country_icon_test_tag))
            )
        },
        trailingContent = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        CountryCodeClickableTextField(
            selectedCountry = Country.Greece,
            enabled = true,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        CountryCodeClickableTextField(
            selectedCountry = Country.UnitedKingdom,
            onClick = {},
            enabled = true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview3() {
    XeTheme {
        CountryCodeClickableTextField(
            selectedCountry = Country.Cyprus,
            onClick = {},
            enabled = true
        )
    }
}
