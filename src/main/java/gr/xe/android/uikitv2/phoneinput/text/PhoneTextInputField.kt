package gr.xe.android.uikitv2.phoneinput.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.phoneinput.country.Country
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.transformation.PhoneFormatTransformation
import gr.xe.androidx.text.allowOnlyDigits
import gr.xe.androidx.text.isValidPhoneNumber

/**
 * Xe Phone Text Input Field component
 * @param inputText text input that the user typed
 * @param onTextChanged Text Change Callback
 * @param isError Flag to show error
 * @param selectedCountry The selected Country
 * @param enabled Focus on the input field
 */
@Composable
fun PhoneTextInputField(
    inputText: String,
    onTextChanged: (String) -> Unit,
    isError: Boolean,
    selectedCountry: Country,
    enabled: Boolean = true,
) {
    // Input is filtered through allowOnlyDigits before reaching onTextChanged, so the caller's
    // state holds digits only, while PhoneFormatTransformation changes only what is displayed.
    TextInputField(
        inputText = inputText,
        onTextChanged = { onTextChanged(it.allowOnlyDigits()) },
        enabled = enabled,
        options = KeyboardOptions(keyboardType = KeyboardType.Phone),
        isError = isError,
        transformation = PhoneFormatTransformation(),
        leading = {
            Text(
                text = selectedCountry.code,
                color = MaterialTheme.customColorScheme.textTertiary,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
    )
}

/**
 * Xe Phone Text Input Field component
 * @param label Label for the input field
 * @param inputText text input that the user typed
 * @param onTextChanged Text Change Callback
 * @param isError Flag to show error
 * @param errorCheck Callback for performing custom validation when text changed
 * @param imeAction Keyboard next button type
 * @param errorMessage The error the user gets in case there is any
 * @param enabled Focus on the input field
 */
@Composable
fun PhoneTextInputField(
    label: String? = stringResource(R.string.phone_input),
    inputText: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true,
    errorCheck: ((Boolean) -> Boolean)? = { !it && !inputText.isValidPhoneNumber() },
    errorMessage: String,
    imeAction: ImeAction = ImeAction.Default,
) {
    // The default errorCheck reports an error only when its Boolean argument is false and
    // inputText fails isValidPhoneNumber; passing null disables that check.
    TextInputField(
        label = label.orEmpty(),
        inputText = inputText,
        onTextChanged = { onTextChanged(it.allowOnlyDigits()) },
        enabled = enabled,
        options = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction),
        showError = errorCheck ?: { false },
        errorMessage = errorMessage,
        transformation = PhoneFormatTransformation(),
        testTag = R.string.phone_text_input_field_test_tag,
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        // No Error
        PhoneTextInputField(
            inputText = "6969696969",
            onTextChanged = {},
            isError = false,
            selectedCountry = Country.Greece,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        // Error
        PhoneTextInputField(
            inputText = "6969696969",
            onTextChanged = {},
            isError = true,
            selectedCountry = Country.Greece,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview3() {
    // errorCheck is null here, so no validation runs and the field never shows the error.
    XeTheme {
        // No Error
        PhoneTextInputField(
            inputText = "6969696969",
            onTextChanged = {},
            errorCheck = null,
            errorMessage = "",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview4() {
    // The default errorCheck applies here: "6969-696-969" contains dashes, and whether
    // isValidPhoneNumber accepts it decides if the error shows.
    XeTheme {
        // Error
        PhoneTextInputField(
            inputText = "6969-696-969",
            onTextChanged = {},
            errorMessage = "Invalid phone number",
        )
    }
}
