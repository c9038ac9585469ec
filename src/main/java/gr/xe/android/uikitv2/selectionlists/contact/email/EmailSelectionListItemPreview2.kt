package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Omits the label, showing how the item lays out with only a title.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview2() {
    EmailSelectionListItem(
        title = "user@mail.example",
        isSelected = true
    )
}
