/*
 * Connects the jobs view model's place filter to a labeled place autocomplete field. The
 * view-model overload reads the selected places, the typed text and the autocomplete results, then
 * passes plain values and callbacks to the stateless overload. The stateless overload adds the
 * label and placeholder strings. A suggestion click passes a one-item list holding only that place
 * and then clears area aggregation, while clearing passes an empty list.
 */
package gr.xe.android.jobsprofs.jobs.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.geoapi_android.ui.JobsPlacesClickableFieldLabeled
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

@Composable
fun JobsPlacesClickableFieldFilter(
    viewModel: JobsViewModel,
) {
    // The initial values apply until the LiveData emits, so the first composition shows no
    // selection and blank text.
    val selections = viewModel.selectedPlaces.observeAsState(initial = emptySet()).value
    val inputText = viewModel.placesAutocompleteText.observeAsState(initial = "").value
    // Suggestions fall back to an empty list, which is passed on as the suggestion list.
    val placesAutocompleteResult = viewModel.placesAutocompleteResult.collectSuccessAsState(emptyList()).value
    // The same result flow is collected again as its full request status, and it is used only to
    // derive the running flag.
    val locationsAutocompleteRequestStatus =
        viewModel.placesAutocompleteResult.collectAsState().value

    JobsPlacesClickableFieldFilter(
        inputText = inputText,
        onInputTextChanged = viewModel::onPlacesAutocompleteTextChanged,
        selectedPlaces = selections,
        autocompletePlaces = placesAutocompleteResult,
        onPlaceClicked = {
            viewModel.onSelectedPlacesChanged(listOf(it))
            viewModel.onClearAreaAggregation()
        },
        onClearPlaces = {
            viewModel.onSelectedPlacesChanged(emptyList())
        },
        isLoading = locationsAutocompleteRequestStatus.isRunning
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Renders with empty data and the loading flag set to true.
    JobsPlacesClickableFieldFilter(
        inputText = "",
        onInputTextChanged = {},
        selectedPlaces = emptySet(),
        autocompletePlaces = emptyList(),
        onPlaceClicked = {},
        onClearPlaces = {},
        isLoading = true
    )
}


/**
 * Takes only plain values and lambdas, so it can render without a view model, as the preview does.
 */
@Composable
fun JobsPlacesClickableFieldFilter(
    inputText: String,
    onInputTextChanged: (String) -> Unit,
    selectedPlaces: Set<Place>,
    autocompletePlaces: List<Place>,
    onPlaceClicked: (Place) -> Unit,
    onClearPlaces: () -> Unit,
    isLoading: Boolean
) {
    JobsPlacesClickableFieldLabeled(
        inputText = inputText,
        label = stringResource(id = R.string.place_destination),
        onInputTextChanged = onInputTextChanged,
        selectedPlaces = selectedPlaces,
        autocompletePlaces = autocompletePlaces,
        onPlaceClicked = onPlaceClicked,
        onClearPlaces = onClearPlaces,
        placeholder = stringResource(id = R.string.city_region_postal_code),
        enabled = isLoading
    )
}
