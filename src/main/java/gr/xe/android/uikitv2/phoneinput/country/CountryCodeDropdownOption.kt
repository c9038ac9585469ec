/*
 * Renders one country's dropdown row by handing the country straight to CountryCodeOptionContent
 * within the caller's Row scope.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CountryCodeDropdownOption(
    country: Country
) {
    CountryCodeOptionContent(country = country)
}
