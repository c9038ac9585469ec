package gr.xe.android.uikitv2.selectionlists.invitation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the unselected state; the only argument differing from the second preview is isSelected,
 * so the two show selection styling side by side.
 */
@Preview
@Composable
fun InvitationSelectionListItemPreview1() {
    InvitationSelectionListItem(
        subtitle = "preview.user@mail.example",
        startText = "02/01/2024",
        endText = "12/11/2024",
        isSelected = false,
        onClick = {},
        onActionClick = {}
    )
}

@Preview
@Composable
fun InvitationSelectionListItemPreview2() {
    // Same data with isSelected true, for comparing the selected appearance.
    InvitationSelectionListItem(
        subtitle = "preview.user@mail.example",
        startText = "02/01/2024",
        endText = "12/11/2024",
        isSelected = true,
        onClick = {},
        onActionClick = {}
    )
}
