package gr.xe.android.uikitv2.emailinput

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.error.WithError
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.isValidEmail

/**
 * Input field for email address.
 *
 * @param title: Title of the field.
 * @param hint: Hint of the field.
 * @param email: The input text.
 * @param onTextChanged: Callback on change.
 * @param isEnabled: When true TextInputField is enabled and color changes according to the UI/UX of design system.
 * @param errorCondition: Error condition.
 * @param errorText: Error text to be shown on error.
 * @param keyboardActions: The KeyboardAction to be performed. Allows to perform an action on the soft keyboard such as the Done or Next action.
 * See [KeyboardActions].
 * @param imeAction: The ImeAction to be shown on keyboard. See [ImeAction].
 */
@Composable
public fun EmailInputField(
    title: String? = stringResource(id = R.string.email),
    email: String,
    hint: String? = null,
    onTextChanged: (String) -> Unit,
    isEnabled: Boolean = true,
    errorCondition: ((isError: Boolean) -> Boolean)? = { !it && !email.isValidEmail() },
    errorText: String? = stringResource(id = R.string.text_invalid_email),
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    imeAction: ImeAction = ImeAction.Default,
    @StringRes testTag: Int = R.string.email_input_field_test_tag
) {
    // WithError evaluates errorCondition and passes the result in as isError; the default
    // condition flags an error only when the incoming flag is false and email fails isValidEmail,
    // so an empty email counts as an error unless a caller supplies its own condition.
    WithError(showError = errorCondition ?: { false }, errorMessage = errorText.orEmpty()) { isError ->
        TextInputField(
            label = title.orEmpty(),
            inputText = email,
            onTextChanged = onTextChanged,
            placeholder = hint,
            enabled = isEnabled,
            isError = isError,
            options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email, imeAction = imeAction),
            actions = keyboardActions ?: KeyboardActions.Default,
            testTag = testTag
        )
    }
}

/**
 * Forcing errorCondition to false with a null errorText shows the plain field, since an empty
 * email would otherwise trip the default validity check.
 */
@Preview(name = "Email field - default", showBackground = true)
@Composable
private fun Preview1() {
    // Previews are wrapped in XeTheme so colours and typography come from the design system rather
    // than the Material defaults.
    XeTheme {
        EmailInputField(
            title = "Email",
            email = "",
            hint = "Hint",
            onTextChanged = {},
            errorCondition = { false },
            errorText = null
        )
    }
}

/**
 * A constant true condition always shows the error state with the supplied message, whatever the
 * email holds.
 */
@Preview(name = "Email field - error", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        EmailInputField(
            title = "Email",
            email = "",
            hint = "Hint",
            onTextChanged = {},
            errorCondition = { true },
            errorText = "Please provide a valid email."
        )
    }
}
