/*
 * Builds a phone number input from a country-code selector and a number text field, wrapped in an
 * error display and a fixed label. The caller owns both the text and the selected country: the
 * values come in as parameters and changes go back out through the two callbacks, so nothing
 * changes on screen unless the caller feeds the new value back in. The only local state is whether
 * the country bottom sheet is open. Validation runs again on every recomposition from the current
 * text, and one focus value from the error wrapper drives the label and both child fields.
 */
package gr.xe.android.uikitv2.phoneinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.error.WithError
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.phoneinput.country.Country
import gr.xe.android.uikitv2.phoneinput.country.CountryCodeClickableTextField
import gr.xe.android.uikitv2.phoneinput.country.CountryCodeDropdownBottomSheet
import gr.xe.android.uikitv2.phoneinput.text.PhoneTextInputField
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.isValidPhoneNumber

/**
 * A two-part text field for inputting a phone number.
 * The first part is a clickable text field for selecting a country via a dropdown, and the second part
 * is a text field for entering the phone number.
 *
 * @param inputText The current phone number text.
 * @param countries A list of available countries for selection.
 * @param onTextChanged Callback invoked when the phone number text is modified.
 * @param selectedCountry The currently selected country for the dropdown.
 * @param enabled Whether both parts of the field accept input.
 * @param onSelectedCountryChanged Callback invoked when the selected country changes.
 */
@Composable
fun PhoneInputField(
    inputText: String,
    onTextChanged: (newText: String) -> Unit,
    countries: List<Country>,
    selectedCountry: Country,
    enabled: Boolean = true,
    onSelectedCountryChanged: (newCountry: Country) -> Unit
) {
    // rememberSaveable keeps the sheet open across configuration changes such as rotation. Only
    // the country field's click opens it, and both sheet callbacks close it.
    var showBottomSheet by rememberSaveable() { mutableStateOf(false) }
    if (showBottomSheet) {
        // On selection the new country goes to the caller first and then the sheet closes. This
        // composable never stores the choice, so the selector changes only once the caller passes
        // the new country back as selectedCountry.
        CountryCodeDropdownBottomSheet(
            countries = countries,
            onItemSelected = { item ->
                onSelectedCountryChanged(item)
                showBottomSheet = false
            },
            onDismiss = {
                showBottomSheet = false
            }
        )
    }

    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the isError lambda.
    val phoneErrorMessage = stringResource(R.string.text_invalid_phone_number)
    // Validate phone number syntax
    val isInvalid = !isValidPhoneNumber(inputText)

    // The error shows only when the field is unfocused and the text fails isValidPhoneNumber, so
    // it is not flagged while the user is still typing. The focus value WithError passes to its
    // content goes on to Labeled and both inner fields, so they all react to the same focus.
    WithError(
        isError = { isFocused -> !isFocused && isInvalid },
        errorMessage = phoneErrorMessage
    ) { isFocused ->
        Labeled(
            label = stringResource(R.string.phone_input),
            useFloatingLabel = false,
            isFocused = isFocused
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights split the row width that is left after the fixed spacer. For
                // example, 300dp remaining gives 0.2 × 300 = 60dp for the country code and 0.8 ×
                // 300 = 240dp for the number.
                Box(
                    modifier = Modifier.weight(0.2f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Tapping this field opens the country sheet above. The same enabled flag goes
                    // to both inner fields, so they are enabled or disabled together.
                    CountryCodeClickableTextField(
                        onClick = { showBottomSheet = true },
                        isFocused = isFocused,
                        country = selectedCountry,
                        enabled = enabled,
                    )
                }
                Spacer(modifier = Modifier.width(MaterialTheme.spacings.medium))
                Box(
                    modifier = Modifier.weight(0.8f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Text changes go straight to the caller's callback, so this field shows
                    // whatever inputText the caller passes back.
                    PhoneTextInputField(
                        text = inputText,
                        onTextChanged = onTextChanged,
                        isFocused = isFocused,
                        country = selectedCountry,
                        enabled = enabled
                    )
                }
            }
        }
    }

}

/**
 * Local remembered state holds the text and country, so both callbacks write back into it and the
 * preview can be typed into and its country changed, as a caller would do. The trailing lambda
 * fills onSelectedCountryChanged.
 */
@Composable
@Preview(name = "PhoneInputField enabled", showBackground = true)
private fun PhoneInputFieldPreview() {
    var inputText by remember { mutableStateOf(value = "1234567890") }
    var selectedCountry by remember { mutableStateOf(value = Country.Greece) }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            PhoneInputField(
                inputText = inputText,
                onTextChanged = { inputText = it },
                countries = Country.countiesList,
                selectedCountry = selectedCountry,
            ) { newCountry ->
                selectedCountry = newCountry
            }
        }
    }
}

/**
 * Same setup as the enabled preview, but enabled = false is passed to both inner fields.
 */
@Composable
@Preview(name = "PhoneInputField disabled", showBackground = true)
private fun LockedPhoneInputFieldPreview() {
    var inputText by remember { mutableStateOf(value = "1234567890") }
    var selectedCountry by remember { mutableStateOf(value = Country.Greece) }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            PhoneInputField(
                inputText = inputText,
                onTextChanged = { inputText = it },
                countries = Country.countiesList,
                selectedCountry = selectedCountry,
                enabled = false
            ) { newCountry ->
                selectedCountry = newCountry
            }
        }
    }
}

/**
 * Starts with empty text. The error appears only if isValidPhoneNumber rejects that text while the
 * field is unfocused.
 */
@Composable
@Preview(name = "PhoneInputField enabled with error", showBackground = true)
private fun ErrorPhoneInputFieldPreview() {
    var inputText by remember { mutableStateOf(value = "") }
    var selectedCountry by remember { mutableStateOf(value = Country.Greece) }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            PhoneInputField(
                inputText = inputText,
                onTextChanged = { inputText = it },
                countries = Country.countiesList,
                selectedCountry = selectedCountry,
            ) { newCountry ->
                selectedCountry = newCountry
            }
        }
    }
}
