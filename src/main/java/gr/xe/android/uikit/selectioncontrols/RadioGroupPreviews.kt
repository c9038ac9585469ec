/*
 * Previews RadioGroup on its own and inside a Surface with 16 dp padding.
 */
package gr.xe.android.uikit.selectioncontrols

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview(showBackground = true)
fun RadioGroupPlainPreview() {
    // enumValues() takes its type from the radioButtons parameter. The selection stays fixed at
    // FIRST and the callback does nothing, so clicks never change it.
    RadioGroup(
        radioButtons = enumValues(),
        selected = RadioButton.FIRST,
        onRadioButtonSelected = {
        }
    )
}

@Composable
@Preview(showBackground = true)
fun RadioGroupSurfacePreview() {
    Surface(modifier = Modifier.padding(16.dp)) {
        RadioGroupPlainPreview()
    }
}
