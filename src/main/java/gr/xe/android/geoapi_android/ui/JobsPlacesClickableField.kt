/*
 * Connects a places picker to PlacesViewModel: the public composable turns the view model's
 * selection, autocomplete text and autocomplete result into plain state and passes it to a
 * stateless internal overload. That overload shows a clickable text field holding the first
 * selected place's full name. Tapping the field opens a modal bottom sheet with an autocomplete
 * dropdown. Choosing a place or clearing reports back through callbacks that replace the selection
 * with one place or with none. A preview runs the stateless overload on local state and a
 * generated place list.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.uikitv2.bottomsheets.dropdown.AutocompleteDropdownBottomSheet
import gr.xe.android.uikitv2.iconbuttons.ClearButton
import gr.xe.android.uikitv2.textfields.ClickableTextField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun JobsPlacesClickableField(viewModel: PlacesViewModel) {
    // observeAsState needs an initial value, so the field shows no selection and empty text until
    // each LiveData emits.
    val selectedPlaces by viewModel.selectedPlaces.observeAsState(setOf())
    val placesAutocompleteText by viewModel.placesAutocompleteText.observeAsState("")
    // The same result flow is read twice: once for the places of a successful result, starting
    // from an empty list, and once for its raw status, whose isRunning becomes the loading flag.
    val autocompletePlaces by viewModel.placesAutocompleteResult.collectSuccessAsState(listOf())
    val autocompleteStatus by viewModel.placesAutocompleteResult.collectAsState()

    // A click replaces the whole selection with a one-place list, and clearing sends an empty
    // list.
    JobsPlacesClickableField(
        inputText = placesAutocompleteText,
        onInputTextChanged = viewModel::onPlacesAutocompleteTextChanged,
        selectedPlaces = selectedPlaces,
        autocompletePlaces = autocompletePlaces,
        onPlaceClicked = { viewModel.onSelectedPlacesChanged(listOf(it)) },
        onClearPlaces = { viewModel.onSelectedPlacesChanged(emptyList()) },
        isLoading = autocompleteStatus.isRunning
    )
}

@Composable
internal fun JobsPlacesClickableField(
    inputText: String,
    onInputTextChanged: (String) -> Unit,
    selectedPlaces: Set<Place>,
    autocompletePlaces: List<Place>,
    onPlaceClicked: (Place) -> Unit,
    onClearPlaces: () -> Unit,
    label: String = stringResource(id = R.string.city_region_postal_code),
    isLoading: Boolean,
) {
    val coroutineScope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(true)

    XeTheme {
        // The set is copied to a list and index 0 is read, so with several selected places only
        // the first in iteration order is shown, and an empty set shows "".
        ClickableTextField(
            value = if (selectedPlaces.isNotEmpty()) selectedPlaces.toList()[0].fullName else "",
            label = label,
            onClick = { coroutineScope.launch { sheetState.show() } },
            trailingContent = {
                if (selectedPlaces.isNotEmpty())
                    ClearButton(onClearPlaces)
            },
            testTag = R.string.jobs_places_clickable_field_test_tag
        )
        // The sheet is composed only while the state is visible. show and hide are suspend calls,
        // so the click and dismiss handlers launch them in the remembered scope, and hiding
        // removes the sheet from composition.
        if (sheetState.isVisible) {
            AutocompleteDropdownBottomSheet(
                inputText = inputText,
                onTextChanged = onInputTextChanged,
                options = autocompletePlaces,
                optionText = Place::fullName,
                onOptionClicked = onPlaceClicked,
                skipInputSync = isLoading,
                title = stringResource(id = R.string.place_destination),
                hint = stringResource(id = R.string.city_region_postal_code),
                onDismissRequest = { coroutineScope.launch { sheetState.hide() } },
                testTagRes = R.string.jobs_places_autocomplete_dropdown_bottom_sheet
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    val coroutineScope = rememberCoroutineScope()

    var inputText by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    var selectedPlaces by remember { mutableStateOf<Set<Place>>(emptySet()) }
    // This builds 200 places with ids "0" to "199"; even indices are Athens and odd ones are
    // Thessaloniki.
    val allPlaces by remember { mutableStateOf<List<Place>>((0 until 200).map { Place(it.toString(), if (it % 2 == 0) "Athens" else "Thessaloniki", "Ελλάδα") }) }
    // Empty input yields no options. Only the place name is normalized before the contains check,
    // not the typed text.
    val autocompletePlaces = allPlaces.filter { inputText.isNotEmpty() && it.fullName.normalized().contains(inputText) }

    JobsPlacesClickableField(
        inputText = inputText,
        onInputTextChanged = {
            inputText = it
            // Briefly show the loading state as if a request were running
            coroutineScope.launch {
                isLoading = true
                delay(1)
                isLoading = false
            }
        },
        selectedPlaces = selectedPlaces,
        autocompletePlaces = autocompletePlaces,
        onPlaceClicked = { selectedPlaces = setOf(it) },
        onClearPlaces = { selectedPlaces = emptySet() },
        isLoading = isLoading
    )
}
