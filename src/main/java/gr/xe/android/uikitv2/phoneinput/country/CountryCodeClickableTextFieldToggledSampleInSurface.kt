/*
 * Places the toggled sample, whose second argument is true, inside a Material 3 Surface padded by
 * 10 dp on every side.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CountryCodeClickableTextFieldToggledSampleInSurface() {
    Surface(modifier = Modifier.padding(10.dp)) {
        CountryCodeClickableTextFieldToggledSample()
    }
}
