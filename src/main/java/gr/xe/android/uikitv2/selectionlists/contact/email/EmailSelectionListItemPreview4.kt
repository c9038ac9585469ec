package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Unselected with an empty onClick, so the item renders in its clickable form without any real
 * action.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview4() {
    EmailSelectionListItem(
        title = "user@mail.example",
        label = "My email address",
        isSelected = false,
        onClick = {}
    )
}
