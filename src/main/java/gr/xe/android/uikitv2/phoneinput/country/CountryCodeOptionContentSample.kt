/*
 * Shows CountryCodeOptionContent for Country.Greece inside a Row that packs items at the start and
 * centres them vertically. This gives the content the same RowScope it has as a dropdown option.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun CountryCodeOptionContentSample() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CountryCodeOptionContent(Country.Greece)
    }
}
