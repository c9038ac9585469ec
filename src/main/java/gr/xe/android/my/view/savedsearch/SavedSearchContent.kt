/*
 * Wraps saved-search screen content in the app theme and a Scaffold topped by the property results
 * bar in saved-search mode. The caller's content lambda receives the Scaffold's inner padding.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.results.PropertyResultsTopBar
import gr.xe.android.uikit.theme.XeTheme

@Composable
fun SavedSearchContent(
    content: @Composable (PaddingValues) -> Unit,
    onClickBack: () -> Unit
) {
    XeTheme {
        // Every autocomplete, filter and save input is an empty value or a no-op lambda, so back
        // is the only action the top bar passes to the caller.
        Scaffold(
            topBar = {
                PropertyResultsTopBar(
                    placesAutocompleteText = "",
                    onInputTextChanged = {},
                    autocompletePlaces = emptyList(),
                    selectedPlaces = emptySet(),
                    selectedPlaceDetails = null,
                    placeName = { "" },
                    onSelectedPlacesChanged = {},
                    isRunning = false,
                    onClickBack = onClickBack,
                    onClickFilters = {},
                    isSavedSearch = true,
                    onClickSaveSearch = {},
                    onDismiss = {},
                    false
                )
            },
            content = content
        )
    }
}

/**
 * The preview renders with empty content by default and a back handler that does nothing.
 */
@Preview(name = "saved search content")
@Composable
fun SavedSearchContentPreview(
    content: @Composable (PaddingValues) -> Unit = {}
) {
    XeTheme {
        SavedSearchContent(
            content = content,
            onClickBack = { }
        )
    }
}
