/*
 * Renders the mortgage form's required surname field on the shared TextInputField. The caller owns
 * the text: it receives every edit through onTextChanged and passes the new value back as
 * inputText.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
internal fun MortgageFormSurnameInputField(
    inputText: String,
    onTextChanged: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
) {
    TextInputField(
        label = stringResource(id = R.string.mortgage_form_surname_input_field_label),
        inputText = inputText,
        onTextChanged = onTextChanged,
        showError = remember(inputText) { { !it && inputText.isBlank() } },
        errorMessage = stringResource(R.string.mandatory_field),
        options = KeyboardOptions.Default.copy(
            imeAction = imeAction
        ),
        testTag = R.string.mortgage_form_surname_input_field_test_tag,
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
        MortgageFormSurnameInputField(
            inputText = "",
            onTextChanged = {},
        )
    }
}
