/*
 * Required name field for the mortgage form, wrapping TextInputField with a label, a
 * mandatory-field error, a test tag and a configurable keyboard action.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun MortgageFormNameInputField(
  inputText: String,
  onTextChanged: (String) -> Unit,
  imeAction: ImeAction = ImeAction.Default
) {
  // The error shows only when TextInputField passes false and the text is blank. For example, "  "
  // counts as blank, but "A" never shows the error.
  TextInputField(
    label = stringResource(R.string.mortgage_form_name_input_field_label),
    inputText = inputText,
    onTextChanged = onTextChanged,
    showError = { !it && inputText.isBlank() },
    errorMessage = stringResource(R.string.mandatory_field),
    testTag = R.string.mortgage_form_name_input_field_test_tag,
    options = KeyboardOptions.Default.copy(imeAction = imeAction)
  )
}

@Composable
@Preview(showBackground = true)
private fun Preview() = XeTheme {
  // Empty text shows the field in its blank state.
  MortgageFormNameInputField(inputText = "", onTextChanged = {})
}
