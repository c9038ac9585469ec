/*
 * Previews TextInputField with a keyboard action callback. It renders in the default and Greek
 * locales, once for each enabled value from BooleanParamProvider. The field reports the pressed
 * IME action through imeAction, and the callback branches on that value.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview
@Preview(locale = "el")
@Composable
private fun Preview8(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    var state by remember { mutableStateOf("") }
    XEAndroidUiKitV2TextFieldsTheme {
        TextInputField(
            value = state,
            onValueChange = { state = it },
            enabled = enabled,
            imeAction = { action ->
                when(action) {
                    // Each branch is empty, so a keyboard action changes no state in this preview.
                    // The branches only list the ImeAction values a handler can receive.
                    ImeAction.Unspecified -> {}
                    ImeAction.None -> {}
                    ImeAction.Go -> {}
                    ImeAction.Search -> {}
                    ImeAction.Send -> {}
                    ImeAction.Previous -> {}
                    ImeAction.Next -> {}
                    // ImeAction is not an enum, so the trailing else catches any value outside the
                    // ones listed.
                    ImeAction.Done -> {}
                    else -> {}
                }
            }
        )
    }
}
