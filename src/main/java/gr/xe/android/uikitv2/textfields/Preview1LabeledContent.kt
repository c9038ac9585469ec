/*
 * Previews a single-line TextInputField under a Labeled caption. It renders in the default and
 * Greek locales, once for each enabled value that BooleanParamProvider supplies. The field shows
 * state and writes each edit back to it, so typing recomposes it.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.android.uikitv2.labels.Labeled

@Preview
@Preview(locale = "el")
@Composable
private fun Preview1(
    @PreviewParameter(BooleanParamProvider::class) enabled: Boolean
) {
    // Unlike remember in the other previews, rememberSaveable keeps the typed text across
    // configuration changes. The text starts empty.
    var state by rememberSaveable { mutableStateOf("") }
    XEAndroidUiKitV2TextFieldsTheme {
        Labeled(label = "Label") {
            TextInputField(
                value = state,
                onValueChange = { state = it },
                enabled = enabled,
                singleLine = true
            )
        }
    }
}
