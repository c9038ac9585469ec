/*
 * Renders the contact form's phone input from the view model's observed selected phone, sends each
 * edit back to its change handler and asks for a phone keyboard.
 */
package gr.xe.android.property.details.contactform

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import gr.xe.android.property.viewmodel.contactform.ContactFormPhoneViewModel
import gr.xe.android.uikit.textfields.TextInput

@Composable
fun PhoneField(
    modifier: Modifier = Modifier,
    viewModel: ContactFormPhoneViewModel,
    isError: Boolean = false,
    errorMessage: String? = null,
    showError: Boolean = false
) {
    TextInput(
        modifier = modifier,
        inputText = viewModel.selectedPhone.observeAsState().value ?: "",
        onInputTextChanged = viewModel::onSelectedPhoneTextChanged,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        isError = showError && isError,
        errorText = errorMessage,
    )
}
