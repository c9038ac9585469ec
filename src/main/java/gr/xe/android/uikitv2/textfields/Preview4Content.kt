/*
 * Previews a single-line TextInputField that already holds text. It renders in the default and
 * Greek locales, once for each enabled value that BooleanParamProvider supplies.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview
@Preview(locale = "el")
@Composable
private fun Preview4(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    // Starting with "password" rather than an empty string shows how the field draws existing
    // content. Edits replace that text through onValueChange.
    var state by remember { mutableStateOf("password") }
    XEAndroidUiKitV2TextFieldsTheme {
        TextInputField(
            value = state,
            onValueChange = { state = it },
            enabled = enabled,
            singleLine = true
        )
    }
}
