package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.runtime.Composable

// Fourth argument is left at its default value
@Composable
internal fun CountryCodeClickableTextFieldSample() {
    // Positional arguments: callback, toggled false, then the country.
    CountryCodeClickableTextField(
        {},
        false,
        Country.Greece
    )
}
