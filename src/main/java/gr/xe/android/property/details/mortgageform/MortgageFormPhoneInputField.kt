/*
 * Phone field for the mortgage form. It picks an error message from the current text and passes
 * it, with an error predicate, to PhoneTextInputField.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikitv2.R as uikitR
import gr.xe.android.uikitv2.phoneinput.text.PhoneTextInputField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.isValidPhoneNumber

@Composable
fun MortgageFormPhoneInputField(
  phone: String,
  onTextChanged: (String) -> Unit,
  enabled: Boolean = true,
  imeAction: ImeAction = ImeAction.Default
) {
  // Blank is checked first, so empty input reports a mandatory field, not an invalid number. A
  // null message means the number passed isValidPhoneNumber.
  val errorMessage = when {
    phone.isBlank() -> stringResource(R.string.mandatory_field)
    !phone.isValidPhoneNumber() -> stringResource(uikitR.string.text_invalid_phone_number)
    else -> null
  }

  // errorCheck flags an error only when the component passes false and a message exists. orEmpty
  // turns a null message into an empty string, which is shown only when errorCheck is false.
  PhoneTextInputField(
    label = stringResource(R.string.mortgage_form_phone_input_field_label),
    inputText = phone,
    onTextChanged = onTextChanged,
    errorCheck = { !it && errorMessage != null },
    enabled = enabled,
    errorMessage = errorMessage.orEmpty(),
    imeAction = imeAction
  )
}

@Composable
@Preview(showBackground = true)
private fun Preview1() = XeTheme {
  // A blank phone selects the mandatory-field message.
  MortgageFormPhoneInputField(phone = "", onTextChanged = {})
}
