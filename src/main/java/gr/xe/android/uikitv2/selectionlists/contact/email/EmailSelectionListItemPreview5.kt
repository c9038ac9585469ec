package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Selected and clickable together, covering the case where a checked item still takes taps.
 */
@Preview(showBackground = true)
@Composable
fun EmailSelectionListItemPreview5() {
    EmailSelectionListItem(
        title = "user@mail.example",
        label = "My email address",
        isSelected = true,
        onClick = {}
    )
}
