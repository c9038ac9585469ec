/*
 * Renders the contact form's name input from the view model's observed selected name and sends
 * each edit back to the view model's change handler.
 */
package gr.xe.android.property.details.contactform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import gr.xe.android.property.viewmodel.contactform.ContactFormNameViewModel
import gr.xe.android.uikit.textfields.TextInput

@Composable
fun NameField(
    modifier: Modifier = Modifier,
    viewModel: ContactFormNameViewModel,
    isError: Boolean = false,
    errorMessage: String? = null,
    showError: Boolean = false
) {
    TextInput(
        modifier = modifier,
        inputText = viewModel.selectedName.observeAsState().value ?: "",
        onInputTextChanged = viewModel::onSelectedNameTextChanged,
        isError = showError && isError,
        errorText = errorMessage,
    )
}
