/*
 * Shows a contact email in a labelled text input for the report form, taking the label from a
 * string resource and the gap between label and field from a dimension resource; a preview renders
 * it with an empty email inside the property theme.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.textfields.TextInputWithLabel
import gr.xe.android.uikit.theme.property.PropertyTheme

@Composable
internal fun ContactEmailField(
    modifier: Modifier = Modifier,
    email: String
) {
    val labelText = stringResource(id = R.string.report_contact_email)
    val spaceBetween =
        dimensionResource(id = R.dimen.report_label_and_textfield_space_between)

    // Edits are discarded by the empty callback, so the shown text changes only when the caller
    // passes a new email.
    TextInputWithLabel(
        modifier,
        false,
        inputText = email,
        onInputTextChanged = {},
        title = labelText,
        labelSpacing = spaceBetween
    )
}

@Composable
@Preview(name = "Contact Email Preview", showBackground = true)
private fun Preview() {
    PropertyTheme {
        ContactEmailField(email = "")
    }
}
