package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Verified and editable together, covering the case where a verified item still takes taps.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview5() {
    EmailSelectionListItem(
        email = "user@mail.example",
        name = "My email address",
        verified = true,
        onVerify = {}
    )
}
