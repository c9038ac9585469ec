/*
 * Draws the hint text of an input field in the medium body style and the custom tertiary text
 * color.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun TextFieldPlaceholder(placeholder: String) {
    // The placeholder string is shown as given, and a test tag read from resources lets tests
    // locate it.
    Text(
        text = placeholder,
        modifier = Modifier.locatorTag(stringResource(R.string.text_input_field_placeholder_test_tag)),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.customColorScheme.textTertiary,
        ),
    )
}
