/*
 * Wraps the shared EmailInputField with the mortgage form's label and validation. On each
 * recomposition it turns the current email into an optional error message. It then gives the field
 * that message and a focus-aware predicate that decides when to show it. Two previews render a
 * well-formed address and an address without an at sign.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikitv2.emailinput.EmailInputField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.isValidEmail

@Composable
fun MortgageFormEmailInputField(
    email: String,
    placeholder: String? = null,
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default
) {
    // Order matters: a blank value such as "" or "   " always gets the mandatory-field message and
    // is never passed to isValidEmail.
    val errorMessage = when {
        email.isBlank() -> stringResource(R.string.mandatory_field)
        // This message comes from the uikitv2 module's resources, not from this module's R.
        !email.isValidEmail() -> stringResource(gr.xe.android.uikitv2.R.string.text_invalid_email)
        else -> null
    }

    // When errorMessage is null, errorText becomes an empty string and the predicate returns
    // false.
    EmailInputField(
        title = stringResource(R.string.mortgage_form_email_input_field_label),
        email = email,
        hint = placeholder,
        onTextChanged = onTextChanged,
        isEnabled = enabled,
        // The error is shown only while the field is not focused
        errorCondition = remember(errorMessage) {
            { isFocused ->
                !isFocused && errorMessage != null
            }
        },
        errorText = errorMessage.orEmpty(),
        imeAction = imeAction
    )
}

@Preview(showBackground = true, name = "mortgage form email input field - default")
@Composable
private fun Preview1() {
    XeTheme {
        MortgageFormEmailInputField(
            email = "example@mail.com",
            onTextChanged = {}
        )
    }
}

@Preview(showBackground = true, name = "mortgage form email input field - error invalid email")
@Composable
private fun Preview2() {
    XeTheme {
        MortgageFormEmailInputField(
            email = "example.com",
            onTextChanged = {}
        )
    }
}
