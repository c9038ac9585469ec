/*
 * Shows a multi-line text input whose text lives in the message view model: the field displays the
 * observed selected message and sends each edit back through the view model's change handler. The
 * required flag only adds a label, and the error flag is passed through unchanged.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import gr.xe.android.property.details.reportform.vm.ReportFormMessageViewModel
import gr.xe.android.property.R
import gr.xe.android.uikit.textfields.TextInputWithLabel

@Composable
fun MoreDetailsTextField(
    modifier: Modifier = Modifier,
    viewModel: ReportFormMessageViewModel,
    required: Boolean = false,
    hasError: Boolean = false
) {
    // With no initial value, the state is null until the LiveData emits, so orEmpty below shows an
    // empty field instead of failing.
    val message by viewModel.selectedMessage.observeAsState()
    TextInputWithLabel(
        modifier = modifier,
        height = dimensionResource(id = R.dimen.report_form_more_details_textfield_height),
        inputText = message.orEmpty(),
        verticalAlignment = Alignment.Top,
        onInputTextChanged = viewModel::onSelectedMessageTextChanged,
        singleLine = false,
        label = if (required) stringResource(R.string.report_required_field) else "",
        isError = hasError,
        title = stringResource(R.string.report_more_details_title)
    )
}
