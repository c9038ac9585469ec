/*
 * Shows a message text input bound to ContactFormMessageViewModel. It displays the observed
 * selectedMessage and sends every edit back through onSelectedMessageTextChanged.
 */
package gr.xe.android.property.details.contactform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.contactform.ContactFormMessageViewModel
import gr.xe.android.uikit.textfields.TextInput

@Composable
fun MessageField(
    modifier: Modifier = Modifier,
    viewModel: ContactFormMessageViewModel,
    hint: String? = stringResource(id = R.string.message_hint)
) {

    val selectedMessage by viewModel.selectedMessage.observeAsState()

    // A fixed height from a dimension resource, with the text aligned to the top, makes the
    // message start at the top of the taller box rather than its centre.
    TextInput(
        modifier = modifier,
        hint = hint.orEmpty(),
        verticalAlignment = Alignment.Top,
        height = dimensionResource(id = R.dimen.contact_message_input_height),
        inputText = selectedMessage.orEmpty(),
        onInputTextChanged = viewModel::onSelectedMessageTextChanged,
    )
}
