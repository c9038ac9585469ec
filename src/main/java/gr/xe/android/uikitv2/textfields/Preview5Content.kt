/*
 * Previews a TextInputField in the default and Greek locales, with one render per value from
 * BooleanParamProvider.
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
private fun Preview5(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    var state by remember { mutableStateOf("") }
    XEAndroidUiKitV2TextFieldsTheme {
        // enabled is passed as the literal false, and singleLine is not passed. The field
        // therefore uses whatever default TextInputField declares for singleLine.
        TextInputField(
            value = state,
            onValueChange = { state = it },
            enabled = false
        )
    }
}
