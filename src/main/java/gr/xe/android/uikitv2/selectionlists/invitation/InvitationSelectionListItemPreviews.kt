package gr.xe.android.uikitv2.selectionlists.invitation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the unexpired state; the only argument differing from the second preview is isExpired,
 * so the two show the validity and expired lines side by side.
 */
@Preview
@Composable
fun InvitationSelectionListItemPreview1() {
    InvitationSelectionListItem(
        email = "preview.user@mail.example",
        invitationSentDate = "02/01/2024",
        validUntil = "12/11/2024",
        isExpired = false,
        onResendButtonClicked = {},
        onDeleteButtonClicked = {}
    )
}

@Preview
@Composable
fun InvitationSelectionListItemPreview2() {
    // Same data with isExpired true, for comparing the expired appearance.
    InvitationSelectionListItem(
        email = "preview.user@mail.example",
        invitationSentDate = "02/01/2024",
        validUntil = "12/11/2024",
        isExpired = true,
        onResendButtonClicked = {},
        onDeleteButtonClicked = {}
    )
}
