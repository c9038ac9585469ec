/*
 * Shows a labeled radio button whose selection lives in remembered state, so clicks in the preview
 * change what it shows.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RadioButtonWithLabelPreviews {

    @PreviewMultiTheme
    @Composable
    fun RadioButtonWithLabel() = XeTheme {
        Surface(
            modifier = Modifier.padding(16.dp),
        ) {
            var selected by remember { mutableStateOf(true) }
            RadioButtonWithLabel(
                label = "Default",
                selected = selected,
                onRadioButtonClick = {
                    selected = !selected
                },
            )
        }
    }
}
