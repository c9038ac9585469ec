/*
 * Previews the radio group alone and with a label, in two ways: with FIRST preselected and with no
 * selection passed. Every preview lists all RadioButton entries, and onChange is empty, so clicks
 * never move the selection.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RadioGroupPreviews {

    @PreviewMultiTheme
    @Composable
    fun RadioGroup() = XeTheme {
        Surface(Modifier.padding(16.dp)) {
            RadioGroup(
                entries = RadioButton.entries.toTypedArray(),
                selected = RadioButton.FIRST,
                onChange = {},
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioGroupWithLabel() = XeTheme {
        Surface(Modifier.padding(16.dp)) {
            RadioGroupWithLabel(
                label = "Radio Group With Label",
                entries = RadioButton.entries.toTypedArray(),
                selected = RadioButton.FIRST,
                onChange = {},
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioGroupWithError() = XeTheme {
        Surface(Modifier.padding(16.dp)) {
            // No selected argument is given, so the group falls back to that parameter's default
            // instead of FIRST.
            RadioGroup(
                entries = RadioButton.entries.toTypedArray(),
                onChange = {},
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioGroupWithLabelError() = XeTheme {
        Surface(Modifier.padding(16.dp)) {
            // Same as the labeled preview above, but without selected.
            RadioGroupWithLabel(
                label = "Radio Group With Label",
                entries = RadioButton.entries.toTypedArray(),
                onChange = {},
            )
        }
    }
}
