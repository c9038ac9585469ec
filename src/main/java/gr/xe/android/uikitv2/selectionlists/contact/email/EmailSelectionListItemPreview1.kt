package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Selected state with both title and label, so the label row shows in its checked look.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview1() {
    EmailSelectionListItem(
        title = "user@mail.example",
        label = "My email address",
        isSelected = true
    )
}
