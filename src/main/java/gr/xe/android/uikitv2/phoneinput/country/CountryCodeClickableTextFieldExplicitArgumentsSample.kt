/*
 * Renders CountryCodeClickableTextField for Country.Greece with a no-op lambda, passing all four
 * arguments by position with both flags false.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.runtime.Composable

@Composable
internal fun CountryCodeClickableTextFieldExplicitArgumentsSample() {
    CountryCodeClickableTextField(
        {},
        false,
        Country.Greece,
        false
    )
}
