package gr.xe.android.adactions.savedsearch.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * Suppressed because only the preview tooling calls this private function.
 */
@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun CreateSavedSearchScreenContentPreview() {
    // A fresh SavedStateHandle gives the view model empty saved state; null name, description and
    // filters show the empty form.
    CreateSavedSearchScreenContent(
        viewModel = CreateSavedSearchViewModel(savedState = SavedStateHandle()),
        onSelectedNotificationFrequencyChanged = { },
        searchName = null,
        searchDescription = null,
        filters = null,
        vertical = BusinessVertical.Property,
    )
}
