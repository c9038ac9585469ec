/*
 * Shows an email text input bound to ContactFormEmailViewModel. The observed selectedEmail drives
 * the displayed text, and each edit goes back to the view model, which decides the next value.
 */
package gr.xe.android.property.details.contactform

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import gr.xe.android.property.viewmodel.contactform.ContactFormEmailViewModel
import gr.xe.android.uikit.textfields.TextInput

@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    viewModel: ContactFormEmailViewModel,
    isError: Boolean = false,
    errorMessage: String? = null,
    showError: Boolean = false,
) {

    val selectedEmail by viewModel.selectedEmail.observeAsState()

    // Until the LiveData emits, the field shows empty text. The error styling appears only when
    // both showError and isError are true, so an invalid value can stay unflagged.
    TextInput(
        modifier = modifier,
        inputText = selectedEmail.orEmpty(),
        errorText = errorMessage,
        onInputTextChanged = viewModel::onSelectedEmailTextChanged,
        isError = showError && isError,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
    )
}
