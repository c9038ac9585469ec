package gr.xe.android.uikitv2.selectionlists.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

// SAMPLE PREVIEW

@Preview
@Composable
private fun ContactInfoSelectionListSectionPreview1() {
    // Top/start arrangement keeps the section pinned to the preview's corner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContactInfoSelectionListSection(
            text = "barboutsala explanatory text",
            verified = false,
            onEditClick = {}
        )
    }
}

@Preview
@Composable
private fun ContactInfoSelectionListSectionPreview2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this preview passes null text; the others share the same sample string
        // so changes to text handling show up here alone.
        ContactInfoSelectionListSection(
            text = null,
            verified = false,
            onEditClick = {}
        )
    }
}

@Preview
@Composable
private fun ContactInfoSelectionListSectionPreview3() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Differs from the first preview only in verified = true, isolating the unverified label.
        ContactInfoSelectionListSection(
            text = "barboutsala explanatory text",
            verified = true,
            onEditClick = {}
        )
    }
}

@Preview
@Composable
private fun ContactInfoSelectionListSectionPreview4() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Same as the first preview except onEditClick is null rather than an empty lambda, so the
        // null-handler case renders separately.
        ContactInfoSelectionListSection(
            text = "barboutsala explanatory text",
            verified = false,
            onEditClick = null
        )
    }
}
