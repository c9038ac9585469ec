/*
 * Wraps the explicit-arguments sample in a Material 3 Surface with 10 dp padding on every side, so
 * the field draws on the theme's surface colour.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CountryCodeClickableTextFieldExplicitArgumentsSampleInSurface() {
    Surface(modifier = Modifier.padding(10.dp)) {
        CountryCodeClickableTextFieldExplicitArgumentsSample()
    }
}
