package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Verified state, so the email row shows in its verified look.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview1() {
    EmailSelectionListItem(
        email = "user@mail.example",
        verified = true
    )
}
