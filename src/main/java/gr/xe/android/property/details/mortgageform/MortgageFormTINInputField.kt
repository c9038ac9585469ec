/*
 * Renders the mortgage form's TIN field on the shared TextInputField, with its text held by the
 * caller as in the surname field. It filters each edit and never shows an error.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.allowOnlyDigits

@Composable
internal fun MortgageFormTINInputField(
    inputText: String,
    onTextChanged: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
) {
    TextInputField(
        label = stringResource(id = R.string.mortgage_form_tin_input_field_label),
        inputText = inputText,
        onTextChanged = { onTextChanged(it.allowOnlyDigits()) },
        showError = { false },
        errorMessage = "",
        options = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = imeAction
        ),
        testTag = R.string.mortgage_form_tin_input_field_test_tag,
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview1() {
    XeTheme {
        MortgageFormTINInputField(
            inputText = "",
            onTextChanged = {},
        )
    }
}
