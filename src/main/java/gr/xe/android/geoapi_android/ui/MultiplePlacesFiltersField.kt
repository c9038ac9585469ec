package gr.xe.android.geoapi_android.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName

/**
 * Autocomplete multiple place selection.
 * Includes input query support and places listing.
 *
 * @param inputText The input query text
 * @param onInputTextChanged The callback will be triggered when the input query text changes
 * @param autocompletePlaces The items for the Autocomplete feature system
 * @param placeLabel An optional label for places
 * @param selectedPlaces The selected places
 * @param onSelectedPlacesChanged See [AutocompleteComboBoxBottomSheet]
 * @param enabled Sets autocomplete enabled or disabled
 */
@Composable
fun MultiplePlacesFiltersField(
    inputText: String?,
    onInputTextChanged: (String) -> Unit,
    autocompletePlaces: List<Place>,
    selectedPlaces: Set<Place>,
    placeLabel: ((Place) -> String)? = Place::fullName,
    onSelectedPlacesChanged: (List<Place>) -> Unit,
    enabled: Boolean
) {
    // Skipping the partially expanded state makes the sheet open fully, unlike the combo box's own
    // default state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Selected places stay shown outside the sheet; this composable shares the sheet state, so it
    // can open the sheet.
    MultiplePlacesFiltersSelectedPlaces(
        sheetState = state,
        selectedPlaces = selectedPlaces,
        placeLabel = placeLabel,
        onSelectedPlacesChanged = onSelectedPlacesChanged
    )

    // The combo box is composed only while the sheet is visible, so hiding the sheet removes it
    // from composition.
    if (state.isVisible) {
        MultiplePlacesAutocompleteComboBox(
            state = state,
            inputText = inputText,
            onInputTextChanged = onInputTextChanged,
            autocompletePlaces = autocompletePlaces,
            placeLabel = placeLabel,
            selectedPlaces = selectedPlaces,
            onSelectedPlacesChanged = onSelectedPlacesChanged,
            enabled = enabled,
            testTagRes = R.string.multiple_places_filters_autocomplete_combo_box_test_tag
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
    }
}
