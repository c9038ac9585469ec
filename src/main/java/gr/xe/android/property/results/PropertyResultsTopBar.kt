/*
 * Builds the top bar of the property results screen: a back button, a place search field with
 * autocomplete, and filter and saved-search actions. The first overload reads state from a
 * PlacesViewModel and turns it into plain values. It then passes those values and the view model's
 * handlers to the second overload, which only lays out the bar. Callers that keep their own state
 * can call the second overload directly.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.adactions.actionflags.isSavedSearchesEnabled
import gr.xe.android.geoapi_android.ui.MultiplePlacesResultsField
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.FiltersButton
import gr.xe.android.uikit.buttons.SavedSearchButton
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithContent
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * Observing each source here means any change to the typed text, selected places, results or
 * details recomposes the bar. Until the first values arrive, it shows an empty set, an empty
 * string and an empty list, and the details start as null.
 */
@Composable
fun PropertyResultsTopBar(
  viewModel: PlacesViewModel,
  onClickBack: () -> Unit,
  onClickFilters: () -> Unit,
  isSavedSearch: Boolean,
  onClickSaveSearch: () -> Unit,
  onDismiss: () -> Unit,
  showAutocomplete: Boolean = true
) {

  val selectedPlaces = viewModel.selectedPlaces.observeAsState(emptySet()).value
  val placesAutocompleteText = viewModel.placesAutocompleteText.observeAsState("").value
  val autocompletePlaces = viewModel.placesAutocompleteResult.collectSuccessAsState(emptyList()).value
  val selectedPlaceDetails = viewModel.selectedMultiplePlaceDetails.observeAsState().value
  // The same result source is read a second time as its whole status, so the field can show a
  // running indicator while a request is in progress; the list above takes only success values.
  val placesAutocompleteResultStatus = viewModel.placesAutocompleteResult.collectAsState().value
  PropertyResultsTopBar(
    placesAutocompleteText = placesAutocompleteText,
    onInputTextChanged = viewModel::onPlacesAutocompleteTextChanged,
    autocompletePlaces = autocompletePlaces,
    selectedPlaces = selectedPlaces,
    selectedPlaceDetails = selectedPlaceDetails,
    placeName = viewModel::placeName,
    onSelectedPlacesChanged = viewModel::onSelectedPlacesChanged,
    isRunning = placesAutocompleteResultStatus.isRunning,
    onClickBack = onClickBack,
    onClickFilters = onClickFilters,
    isSavedSearch = isSavedSearch,
    onClickSaveSearch = onClickSaveSearch,
    onDismiss = onDismiss,
    showAutocomplete = showAutocomplete
  )
}

/**
 * Stateless overload. placeName defaults to Place::fullName but is nullable, so a caller may pass
 * null, and showAutocomplete reaches the field as its enabled flag.
 */
@Composable
fun PropertyResultsTopBar(
  placesAutocompleteText: String?,
  onInputTextChanged: (String) -> Unit,
  autocompletePlaces: List<Place>,
  selectedPlaces: Set<Place>,
  selectedPlaceDetails: MultiplePlaceDetails?,
  placeName: ((Place) -> String?)? = Place::fullName,
  onSelectedPlacesChanged: (List<Place>) -> Unit,
  isRunning: Boolean,
  onClickBack: () -> Unit,
  onClickFilters: () -> Unit,
  isSavedSearch: Boolean,
  onClickSaveSearch: () -> Unit,
  onDismiss: () -> Unit,
  showAutocomplete: Boolean = true
) {

  // The search field has weight 1, so it takes all width left over between two equal spacers, the
  // back button and the actions. The saved-search button appears only when saved searches are
  // enabled for the Property vertical. The filters button is always shown.
  TopBarWithContent(
    contentPadding = PaddingValues(
      horizontal = dimensionResource(id = R.dimen.property_results_top_bar_content_padding_horizontal)
    ),
    onClickBack = onClickBack,
    content = {
      Spacer(
        modifier = Modifier.width(width = dimensionResource(id = R.dimen.property_results_top_bar_content_spacer))
      )
      MultiplePlacesResultsField(
        modifier = Modifier.weight(weight = 1F),
        inputText = placesAutocompleteText,
        onInputTextChanged = onInputTextChanged,
        autocompletePlaces = autocompletePlaces,
        selectedPlaces = selectedPlaces,
        placeName = placeName,
        details = selectedPlaceDetails,
        onSelectedPlacesChanged = onSelectedPlacesChanged,
        onDismiss = onDismiss,
        running = isRunning,
        enabled = showAutocomplete
      )
      Spacer(
        modifier = Modifier.width(width = dimensionResource(id = R.dimen.property_results_top_bar_content_spacer))
      )
    },
    actions = {
      if (BusinessVertical.Property.isSavedSearchesEnabled) {
        // Arguments are positional: the click handler comes first, then the current saved state.
        SavedSearchButton(onClickSaveSearch, isSavedSearch)
      }
      FiltersButton(onClick = onClickFilters)
    }
  )
}


/**
 * Each of the four previews applies PropertyTheme around an empty body.
 */
@Preview(
  name = "PropertyResultsTopBar - one selected place",
  showBackground = true
)
@Composable
private fun Preview1() {
  PropertyTheme {
  }
}

@Preview(
  name = "PropertyResultsTopBar - no selected place",
  showBackground = true
)
@Composable
private fun Preview2() {
  PropertyTheme {
  }
}

@Preview(
  name = "PropertyResultsTopBar - more than one selected places",
  showBackground = true
)
@Composable
private fun Preview3() {
  PropertyTheme {
  }
}

@Preview(
  name = "PropertyResultsTopBar - one selected place without full name",
  showBackground = true
)
@Composable
private fun Preview4() {
  PropertyTheme {
  }
}
