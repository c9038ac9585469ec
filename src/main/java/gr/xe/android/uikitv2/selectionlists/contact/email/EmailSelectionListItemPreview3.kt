package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Same email as the first preview but unverified, for comparing the two states side by side.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview3() {
    EmailSelectionListItem(
        email = "user@mail.example",
        name = "My email address",
        verified = false
    )
}
