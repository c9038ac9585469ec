/*
 * Shows CountryCodeDropdownBottomSheet over Country.countiesList, with a no-op lambda for both
 * lambda arguments.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.runtime.Composable

@Composable
private fun CountryCodeDropdownBottomSheetSample() {
    CountryCodeDropdownBottomSheet(Country.countiesList, {}, {})
}
