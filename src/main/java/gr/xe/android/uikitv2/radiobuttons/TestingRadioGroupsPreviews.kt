/*
 * Builds a UI test screen where a RadioGroup over every RadioButton entry is driven by one
 * remembered nullable selection. A tagged text line below a base-size spacer echoes that
 * selection. onChange stores the picked entry, and the group reads it back through selected, so
 * the group and the text stay in step.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.theme.spacings

@Composable
internal fun TestingRadioGroup() {
    // Starts as null, so the group opens with no entry chosen and the text reads Selected option
    // is: null.
    var selectedOption by remember { mutableStateOf<RadioButton?>(null) }

    Column(Modifier.testTag("xe_uikit_radio_group_TestingRadioGroup")) {
        // The group has its own tag besides the column's, so tests can target it apart from the
        // result text.
        RadioGroup(
            modifier = Modifier.testTag("xe_uikit_radio_TestingRadioGroups"),
            entries = RadioButton.entries.toTypedArray(),
            selected = selectedOption,
            onChange = { radioButton ->
                selectedOption = radioButton
            },
        )

        Spacer(modifier = Modifier.size(MaterialTheme.spacings.base))

        Text(
            text = "Selected option is: ${selectedOption ?: "null"}",
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.testTag("xe_uikit_radio_group_result"),
        )
    }
}

@Preview
@Composable
private fun TestingRadioGroupsPreview() = XeTheme {
    TestingRadioGroup()
}
