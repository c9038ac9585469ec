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
    // A fresh SavedStateHandle gives the view model empty saved state; null location, URL and
    // toast callback exercise the no-argument defaults.
    CreateSavedSearchScreenContent(
        viewModel = CreateSavedSearchViewModel(savedStateHandle = SavedStateHandle()),
        onClickBabu = { },
        selectedLocationId = null,
        searchUrl = null,
        onShowToast = null,
        vertical = BusinessVertical.Property,
    )
}
