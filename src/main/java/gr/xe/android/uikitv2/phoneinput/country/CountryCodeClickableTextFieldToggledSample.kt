package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.runtime.Composable

// Fourth argument is left at its default value
@Composable
internal fun CountryCodeClickableTextFieldToggledSample() {
    // Same call as the untoggled sample, but toggled is true.
    CountryCodeClickableTextField(
        {},
        true,
        Country.Greece
    )
}
