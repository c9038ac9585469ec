/*
 * Renders a places field as a chip that shows the current selection and, when tapped, opens a
 * bottom sheet holding a multi-select autocomplete combo box. The public composable turns the view
 * model's LiveData and result flow into Compose state. It hands plain values and callbacks to a
 * private stateless overload, so text edits and selection changes flow back into the view model.
 * The sheet state is shared between the chip's click handler, which shows the sheet, and the
 * visibility check that decides whether the combo box is composed.
 */
package gr.xe.android.geoapi_android.ui

import androidx.annotation.StringRes
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.geoapi_android.R
import gr.xe.android.geoapi_android.viewmodel.DefaultPlacesViewModel
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.uikitv2.bottomsheets.dropdown.ClickableInfoChipsField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MultiplePlacesHomeField(
    viewModel: PlacesViewModel,
    @StringRes label: Int = R.string.places
) {
    // Passing true asks Material 3 to skip the partially expanded state, so the sheet opens fully;
    // this state is passed down in place of the overload's default.
    val state: SheetState = rememberModalBottomSheetState(true)

    val selectedPlaces by viewModel.selectedPlaces.observeAsState(emptySet())
    val placesAutocompleteText by viewModel.placesAutocompleteText.observeAsState(initial = "")
    val placesAutocompleteResult by viewModel.placesAutocompleteResult.collectSuccessAsState(
        initial = emptyList()
    )
    // The same result flow is collected a second time as its raw status, so isRunning can disable
    // the combo box while a request is running.
    val placesAutocompleteStatus by viewModel.placesAutocompleteResult.collectAsState()

    XeTheme {
        MultiplePlacesHomeField(
            text = placesAutocompleteText,
            onTextChange = viewModel::onPlacesAutocompleteTextChanged,
            places = placesAutocompleteResult,
            selectedPlaces = selectedPlaces,
            placeName = viewModel::placeName,
            onSelectedPlacesChange = viewModel::onSelectedPlacesChanged,
            state = state,
            isLoading = placesAutocompleteStatus.isRunning,
            label = label
        )
    }
}

@Composable
private fun MultiplePlacesHomeField(
    text: String,
    onTextChange: (String) -> Unit,
    places: List<Place>,
    selectedPlaces: Set<Place>,
    placeName: Place.() -> String = Place::fullName,
    onSelectedPlacesChange: (List<Place>) -> Unit,
    state: SheetState = rememberModalBottomSheetState(),
    isLoading: Boolean,
    @StringRes label: Int = R.string.places
) {
    val scope: CoroutineScope = rememberCoroutineScope()

    // Two or more selections show a count, e.g. three places give the number_of_selected_places
    // string filled with 3. One selection shows its fullName rather than the placeName lambda. No
    // selection yields an empty string, which is never seen because showChip hides the chip.
    val chipText: String = if (selectedPlaces.size > 1) {
        stringResource(R.string.number_of_selected_places, selectedPlaces.size)
    } else {
        selectedPlaces.firstOrNull()?.fullName ?: ""
    }

    ClickableInfoChipsField(
        onClick = {
            scope.launch {
                // show() is a suspend call that runs while the sheet animates, hence launching it
                // in the remembered coroutine scope from the click callback.
                state.show()
            }
        },
        showChip = selectedPlaces.isNotEmpty(),
        chipText = chipText,
        placeholderRes = label
    )

    // The combo box is composed only while the sheet is visible, so hiding the sheet removes it
    // from composition.
    if (state.isVisible) {
        MultiplePlacesAutocompleteComboBox(
            state = state,
            inputText = text,
            onInputTextChanged = onTextChange,
            autocompletePlaces = places,
            placeLabel = placeName,
            selectedPlaces = selectedPlaces,
            onSelectedPlacesChanged = onSelectedPlacesChange,
            enabled = !isLoading
        )
    }
}

@Composable
@Preview(name = "MultiplePlacesHomeField - no selected place", showBackground = true)
private fun Preview1() {
    XeTheme {
        MultiplePlacesHomeField(
            viewModel = DefaultPlacesViewModel(SavedStateHandle()),
            label = R.string.places
        )
    }
}

@Composable
@Preview(name = "MultiplePlacesHomeField - one selected place", showBackground = true)
private fun Preview2() {
    val viewModel = DefaultPlacesViewModel(SavedStateHandle())
    // Preselecting one place exercises the single-name chip branch.
    viewModel.onSelectedPlacesChanged(listOf(Place(id = "test", mainText = "test", secondaryText = null)))
    XeTheme {
        MultiplePlacesHomeField(
            viewModel = viewModel,
            label = R.string.places
        )
    }
}

@Composable
@Preview(name = "MultiplePlacesHomeField - more than one selected places", showBackground = true)
private fun Preview3() {
    val viewModel = DefaultPlacesViewModel(SavedStateHandle())
    // Two preselected places exercise the count branch of the chip text.
    viewModel.onSelectedPlacesChanged(
        listOf(
            Place(id = "type 1", mainText = "type 1", secondaryText = null),
            Place(id = "type 2", mainText = "type 2", secondaryText = null)
        )
    )
    XeTheme {
        MultiplePlacesHomeField(
            viewModel = viewModel,
            label = R.string.places
        )
    }
}
