package gr.xe.android.geoapi_android.ui

import androidx.annotation.StringRes
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.uikitv2.bottomsheets.dropdown.AutocompleteComboBoxBottomSheet
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.toast.showSingleToast
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.launch

/**
 * Upper bound on selected places, checked on every proposed selection change and shown in the
 * limit message.
 */
const val DEFAULT_MAXIMUM_SELECTED_PLACES = 10

/**
 * Autocomplete combo box for multiple place selection.
 * Includes input query support.
 *
 * @param state See [AutocompleteComboBoxBottomSheet]
 * @param inputText The input query text
 * @param onInputTextChanged The callback will be triggered when the input query text changes
 * @param onDismiss See [AutocompleteComboBoxBottomSheet]
 * @param autocompletePlaces The items for the Autocomplete feature system
 * @param placeLabel An optional label for places
 * @param selectedPlaces The selected places
 * @param onSelectedPlacesChanged See [AutocompleteComboBoxBottomSheet]
 * @param enabled Sets autocomplete enabled or disabled
 * @param testTagRes See [AutocompleteComboBoxBottomSheet]
 */
@Composable
fun MultiplePlacesAutocompleteComboBox(
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    inputText: String?,
    onInputTextChanged: (String) -> Unit,
    onDismiss: () -> Unit = {},
    autocompletePlaces: List<Place>,
    placeLabel: ((Place) -> String)? = Place::fullName,
    selectedPlaces: Set<Place>,
    onSelectedPlacesChanged: (List<Place>) -> Unit,
    enabled: Boolean,
    @StringRes testTagRes: Int = R.string.multiple_places_autocomplete_combo_box_test_tag,
) {
    // Scope tied to this composition, used only to hide the sheet on dismiss.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    AutocompleteComboBoxBottomSheet(
        title = stringResource(R.string.places),
        inputText = inputText.orEmpty(),
        onTextChanged = onInputTextChanged,
        syncInput = !enabled,
        hint = stringResource(R.string.select_places),
        sheetState = state,
        onDismissRequest = {
            scope.launch { state.hide() }
            onDismiss()
        },
        options = autocompletePlaces,
        optionText = placeLabel ?: Place::fullName,
        selectedOptions = selectedPlaces.toList(),
        onSelectedOptionsChanged = onSelectedPlacesChanged,
        isSelectionValid = { places ->
            if (places.size > DEFAULT_MAXIMUM_SELECTED_PLACES) {
                // Rejects any selection larger than the cap, so ten places pass and an eleventh
                // shows this toast instead of being added.
                context.showSingleToast(
                    context.getString(R.string.maximum_selected_areas_reached, DEFAULT_MAXIMUM_SELECTED_PLACES)
                )
                // Returning false tells the sheet to refuse the proposed selection and keep the
                // current one.
                false
            } else {
                true
            }
        },
        testTagRes = testTagRes
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
    }
}
