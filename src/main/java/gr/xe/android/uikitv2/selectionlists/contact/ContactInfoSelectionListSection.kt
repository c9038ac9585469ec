package gr.xe.android.uikitv2.selectionlists.contact

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.editbuttons.EditButton
import gr.xe.android.uikitv2.selectionlists.DisplayText
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * A Composable function that displays contact information section with a text and an optional edit button
 * @param text The contact info text to be displayed
 * @param verified A boolean flag that indicates whether the contact info is verified or not
 * @param onEditClick An optional lambda function that is called when the edit button is clicked
 */
@Composable
fun ContactInfoSelectionListSection(
    text: String?,
    verified: Boolean,
    onEditClick: (() -> Unit)?
) {
    // No layout wrapper is emitted, so these children are placed by the caller's layout; each
    // spacer only separates vertically when that parent stacks them in a column.
    if (text != null) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(text = text)
    }
    // The unverified label shows whether or not text is present, so a null text with verified
    // false still renders the label alone.
    if (!verified) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = stringResource(id = R.string.unverified),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.tertiaryContainer)
        )
    }
    // The edit button gets no leading spacer, unlike the two items above, so it sits directly
    // after whatever was emitted last.
    if (onEditClick != null) {
        EditButton(onEditButtonClicked = onEditClick)
    }
}

@Preview(name = "Selection list contact info section - Unverified with explanatory text", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        ContactInfoSelectionListSection(text = "Νίκος Δημητρίου", verified = false, onEditClick = { })
    }
}

/**
 * This preview covers the case where only the unverified label and the edit button render.
 */
@Preview(name = "Selection list contact info section - Unverified without explanatory text", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        ContactInfoSelectionListSection(text = null, verified = false, onEditClick = { })
    }
}

@Preview(name = "Selection list contact info section - Verified with explanatory text", showBackground = true)
@Composable
private fun Preview3() {
    XeTheme {
        ContactInfoSelectionListSection(text = "Νίκος Δημητρίου", verified = true, onEditClick = { })
    }
}

/**
 * Passing null for onEditClick leaves out the button entirely rather than showing a disabled one.
 */
@Preview(name = "Selection list contact info section - Without action button", showBackground = true)
@Composable
private fun Preview4() {
    XeTheme {
        ContactInfoSelectionListSection(text = "Νίκος Δημητρίου", verified = true, onEditClick = null)
    }
}
