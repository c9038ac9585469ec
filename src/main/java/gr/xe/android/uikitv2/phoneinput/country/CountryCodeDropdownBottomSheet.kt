/*
 * Adapts the generic dropdown bottom sheet for choosing a country. It supplies a localized title,
 * renders each entry with CountryCodeDropdownOption, and forwards the tapped country and dismiss
 * requests to the caller. The preview feeds it Country.countiesList.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.bottomsheets.dropdown.DropdownBottomSheet
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun CountryCodeDropdownBottomSheet(
    countries: List<Country>,
    onSelectedCountryChanged: (Country) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The list is passed on as given, so any filtering or reordering is up to the caller.
    DropdownBottomSheet(
        title = stringResource(R.string.country_code_dropdown_bottom_sheet_title),
        options = countries,
        optionContent = { CountryCodeDropdownOption(it) },
        onOptionClicked = onSelectedCountryChanged,
        onDismissRequest = onDismissRequest,
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        CountryCodeDropdownBottomSheet(
            countries = Country.countiesList,
            onSelectedCountryChanged = {},
            onDismissRequest = {},
        )
    }
}
