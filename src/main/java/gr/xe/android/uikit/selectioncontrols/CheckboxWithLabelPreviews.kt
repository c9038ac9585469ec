/*
 * Android Studio previews for CheckboxWithLabel, one in the default state and one with error set.
 * Each is also shown inside a Material Surface with 16 dp padding. The plain previews keep the
 * checked flag in remembered state and store whatever the checkbox reports, so the box toggles in
 * interactive preview. The Surface previews only wrap them.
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
fun CheckboxWithLabelPreview() {
    // The box starts unchecked, and remember keeps the value across recompositions so the
    // callback's write persists.
    var checked by remember { mutableStateOf(false) }
    CheckboxWithLabel(
        checked = checked,
        onCheckedChange = { checked = it },
        checkboxLabel = "Default"
    )
}


@Composable
@Preview(showBackground = true)
fun CheckboxWithLabelSurfacePreview() {
    Surface(modifier = Modifier.padding(16.dp)) {
        CheckboxWithLabelPreview()
    }
}

@Composable
@Preview(showBackground = true)
fun CheckboxWithLabelSecondPreview() {
    var checked by remember { mutableStateOf(false) }
    CheckboxWithLabel(
        checked = checked,
        onCheckedChange = { checked = it },
        checkboxLabel = "Default",
        error = true
    )
}


@Composable
@Preview(showBackground = true)
fun CheckboxWithLabelSecondSurfacePreview() {
    Surface(modifier = Modifier.padding(16.dp)) {
        CheckboxWithLabelSecondPreview()
    }
}
