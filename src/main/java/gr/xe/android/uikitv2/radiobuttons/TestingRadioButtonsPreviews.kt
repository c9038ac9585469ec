/*
 * Builds a screen for UI tests where three labeled radio buttons share one nullable selection, and
 * a tagged text line echoes it. A click writes the clicked label into state, which recomposes
 * every button and the text together.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun TestingRadioButtons() {
    val options = listOf("Option 1", "Option 2", "Option 3")
    // null means nothing has been chosen yet, and the text then prints the literal null.
    var selectedOption by remember { mutableStateOf<String?>(null) }

    // This is the same tag string that TestingRadioGroup puts on its column.
    Column(Modifier.testTag("xe_uikit_radio_group_TestingRadioGroup")) {
        options.forEach { text ->
            RadioButtonWithLabel(
                modifier = Modifier.align(CenterHorizontally),
                label = text,
                selected = selectedOption == text,
                onRadioButtonClick = {
                    selectedOption = text
                },
            )
        }
        Text(
            text = "Selected option is: ${selectedOption ?: "null"}",
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.testTag("xe_uikit_radio_group_result"),
        )
    }
}

@Preview
@Composable
private fun TestingRadioButtonsPreview() = XeTheme {
    TestingRadioButtons()
}
