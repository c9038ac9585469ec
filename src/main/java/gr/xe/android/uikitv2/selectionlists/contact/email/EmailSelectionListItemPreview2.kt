package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Omits the name, showing how the item lays out with only an email.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview2() {
    EmailSelectionListItem(
        email = "user@mail.example",
        verified = true
    )
}
