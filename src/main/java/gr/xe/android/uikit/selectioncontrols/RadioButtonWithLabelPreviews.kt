/*
 * Previews RadioButtonWithLabel on its own and inside a Surface with 16 dp padding, holding the
 * selection in remembered state that starts selected.
 */
package gr.xe.android.uikit.selectioncontrols

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview(showBackground = true)
fun RadioButtonWithLabelPreview() {
    var selected by remember { mutableStateOf(true) }
    // The callback ignores the value it receives and negates the current state, so each reported
    // change flips selected between true and false.
    RadioButtonWithLabel(
        checked = selected,
        onCheckedChange = { selected = !selected },
        label = "Default",
    )
}

@Composable
@Preview(showBackground = true)
fun RadioButtonWithLabelSurfacePreview() {
    Surface(modifier = Modifier.padding(16.dp)) {
        RadioButtonWithLabelPreview()
    }
}
