/*
 * Previews a bare single-line TextInputField with no label or placeholder. It renders in the
 * default and Greek locales, once for each enabled value from BooleanParamProvider.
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
private fun Preview3(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    // Plain remember keeps the text only across recompositions. Edits flow back into it through
    // onValueChange.
    var state by remember { mutableStateOf("") }
    XEAndroidUiKitV2TextFieldsTheme {
        TextInputField(
            value = state,
            onValueChange = { state = it },
            enabled = enabled,
            singleLine = true
        )
    }
}
