package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Same content as the first preview but unselected, for comparing the two states side by side.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview3() {
    EmailSelectionListItem(
        title = "user@mail.example",
        label = "My email address",
        isSelected = false
    )
}
