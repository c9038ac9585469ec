/*
 * Previews TextInputField with its own label and a placeholder. It renders in the default and
 * Greek locales, once for each enabled value from BooleanParamProvider.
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
private fun Preview2(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    // The text starts empty so that the placeholder shows. Each edit comes back through
    // onValueChange, is stored here and recomposes the field.
    var state by remember { mutableStateOf("") }
    XEAndroidUiKitV2TextFieldsTheme {
        TextInputField(
            label = "Label",
            value = state,
            onValueChange = { state = it },
            placeholder = "Text Field Placeholder",
            enabled = enabled,
            singleLine = true
        )
    }
}
