/*
 * Previews TextInputField with its validation inputs set. It renders in the default and Greek
 * locales, once for each enabled value from BooleanParamProvider.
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
private fun Preview7(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    var state by remember { mutableStateOf("") }
    XEAndroidUiKitV2TextFieldsTheme {
        // isValid always returns true, while an errorMessage and isDirty = true are passed as
        // well. TextInputField decides how these combine into what it draws.
        TextInputField(
            value = state,
            onValueChange = { state = it },
            enabled = enabled,
            isValid = { true },
            errorMessage = "error message",
            isDirty = true
        )
    }
}
