package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Unverified with an empty onVerify, so the item renders in its editable form without any real
 * action.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview4() {
    EmailSelectionListItem(
        email = "user@mail.example",
        name = "My email address",
        verified = false,
        onVerify = {}
    )
}
