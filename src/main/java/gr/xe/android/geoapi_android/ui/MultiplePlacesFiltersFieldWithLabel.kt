/*
 * Renders the places filter as a labelled header, a fixed gap and a multi-select autocomplete
 * field. The overload bound to the view model turns its LiveData and flow state into plain values.
 * It passes them, with the view model's callbacks, to the stateless overload, which lays the
 * pieces out in order. That overload also turns the field off while an autocomplete request is
 * running.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.uikitv2.theme.xe.XeTheme as XeThemeV1
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName

@Composable
fun MultiplePlacesFiltersFieldWithLabel(viewModel: PlacesViewModel) {
    // Observed with no initial value, so the text is null until the LiveData emits, which is why
    // the stateless overload takes a nullable String.
    val placesAutocompleteText by viewModel.placesAutocompleteText.observeAsState()
    // The same result flow is collected twice: this whole value only feeds the running check,
    // while the next line keeps success data, starting from an empty list.
    val placesAutocompleteResult by viewModel.placesAutocompleteResult.collectAsState()
    val autocompletePlaces by viewModel.placesAutocompleteResult.collectSuccessAsState(emptyList())
    val selectedPlaces by viewModel.selectedPlaces.observeAsState(emptySet())
    MultiplePlacesFiltersFieldWithLabel(
        text = placesAutocompleteText,
        onInputTextChanged = viewModel::onPlacesAutocompleteTextChanged,
        autocompletePlaces = autocompletePlaces,
        selectedPlaces = selectedPlaces,
        placeName = viewModel::placeName,
        onSelectedPlacesChanged = viewModel::onSelectedPlacesChanged,
        isLoading = placesAutocompleteResult.isRunning,
    )
}

@Preview(name = "multiple places filter with label", showBackground = true)
@Composable
private fun Preview1() {
    XeThemeV1 {
        // placeName is left out here, so the default Place::fullName labels the places.
        MultiplePlacesFiltersFieldWithLabel(
            text = null,
            onInputTextChanged = {},
            autocompletePlaces = emptyList(),
            selectedPlaces = emptySet(),
            onSelectedPlacesChanged = {},
            isLoading = false,
        )
    }
}

@Composable
fun MultiplePlacesFiltersFieldWithLabel(
    text: String?,
    onInputTextChanged: (String) -> Unit,
    autocompletePlaces: List<Place>,
    selectedPlaces: Set<Place>,
    placeName: ((Place) -> String)? = Place::fullName,
    onSelectedPlacesChanged: (List<Place>) -> Unit,
    isLoading: Boolean,
) {
    LabelWithDivider(
        label = stringResource(R.string.places)
    )
    // Vertical gap between the label and the field, sized by a shared dimension resource.
    Spacer(
        modifier = Modifier.height(
            dimensionResource(
                gr.xe.android.uikit.R.dimen.filter_field_to_filter_label_padding
            )
        )
    )
    XeTheme {
        // enabled is the inverse of isLoading, so the field is disabled while autocomplete results
        // load.
        MultiplePlacesFiltersField(
            inputText = text,
            onInputTextChanged = onInputTextChanged,
            autocompletePlaces = autocompletePlaces,
            selectedPlaces = selectedPlaces,
            placeLabel = placeName,
            onSelectedPlacesChanged = onSelectedPlacesChanged,
            enabled = !isLoading,
        )
    }
}
