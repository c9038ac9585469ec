package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.uikit.textfields.SearchField
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.dropdowns.DropdownVerticalPosition
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName

/**
 * Composable that allows the user to autocomplete and select places
 * @param modifier the [Modifier] to be applied to this PlaceFilter
 * @param viewModel the ViewModel containing the business logic that handles places autocompletion
 * @param requestFocus whether to set focus on the field
 * @param validate validates a field
 */
@Composable
fun PlaceFilter(
    modifier: Modifier = Modifier,
    viewModel: PlacesViewModel,
    requestFocus: Boolean = false,
    validate: ((isEnabled: Boolean, isValueEmpty: Boolean, isError: Boolean) -> Boolean)? =
        { isEnabled, isValueEmpty, isError -> isEnabled && !isValueEmpty && isError },
) {
    val selectedPlaceName by viewModel.selectedPlaceName.observeAsState()
    // Only successful autocomplete results are shown; until one arrives the dropdown gets an empty
    // list.
    val places by viewModel.placesAutocompleteResult.collectSuccessAsState(emptyList())
    val placesAutocompleteText by viewModel.placesAutocompleteText.observeAsState("")
    // Starts as valid so no error is shown before the view model reports otherwise.
    val isTextValid by viewModel.isAutocompleteTextValid.observeAsState(true)

    // When the field loses focus while the typed text is not valid, the first autocomplete
    // suggestion is selected so the filter does not keep unmatched free text.
    val focusModifier = modifier.onFocusChanged {
        if (!it.isFocused && !isTextValid) {
            viewModel.selectFirstAutocompletePlace()
        }
    }
    // A selected place name takes precedence over the raw typed text; editing the text clears the
    // selection first, so typing falls back to showing placesAutocompleteText.
    PlaceFilter(
        modifier = focusModifier,
        userInputText = selectedPlaceName ?: placesAutocompleteText,
        showError = !isTextValid,
        places = places,
        onTextChanged = {
            viewModel.clearSelectedPlacesAndPlaceDetails()
            viewModel.onPlacesAutocompleteTextChanged(it)
        },
        onPlaceSelected = { place ->
            viewModel.onSelectedPlacesChanged(listOf(place))
        },
        requestFocus = requestFocus,
        validate = validate
    )
}

/**
 * Composable that allows the user to autocomplete and select places
 * @param modifier the [Modifier] to be applied to this PlaceFilter
 * @param userInputText the text shown in the field
 * @param places the places offered in the dropdown
 * @param onTextChanged called when the field text changes
 * @param onPlaceSelected called when a place is selected
 * @param requestFocus whether to set focus on the field
 * @param showError true if error should be displayed, false otherwise
 * @param validate validates a field
 */
@Composable
fun PlaceFilter(
    modifier: Modifier = Modifier,
    userInputText: String,
    places: List<Place> = emptyList(),
    onTextChanged: (String) -> Unit = {},
    onPlaceSelected: (Place) -> Unit = {},
    requestFocus: Boolean = false,
    showError: Boolean = false,
    validate: ((isEnabled: Boolean, isValueEmpty: Boolean, isError: Boolean) -> Boolean)? =
        { isEnabled, isValueEmpty, isError -> isEnabled && !isValueEmpty && isError },
) {
    // A new FocusRequester is created on every recomposition, so the one attached by the modifier
    // and the one used in the effect are the same only within a single composition pass.
    val focusRequester = FocusRequester()
    val focusModifier = modifier
        .locatorTag(stringResource(id = R.string.place_filter_test_tag))
        .focusRequester(focusRequester)

    SearchField(
        modifier = focusModifier,
        label = stringResource(id = R.string.area),
        value = userInputText,
        onValueChanged = onTextChanged,
        items = places,
        onItemSelected = onPlaceSelected,
        selectedValue = Place::fullName,
        horizontalPadding = 3.58,
        dropdownMenuVerticalPosition = DropdownVerticalPosition.TO_BOTTOM,
        showError = showError,
        errorText = stringResource(id = gr.xe.android.uikit.R.string.area_field_error),
        validate = validate,
    )
    // Keyed on requestFocus, so focus is requested once when it becomes true and again only after
    // it flips to false and back to true; recompositions with an unchanged value do not steal
    // focus.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }
}

@Preview(name = "place filter without text", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        PlaceFilter(
            userInputText = "",
            places = (0..30).map {
                Place(
                    placeId = it.toString(),
                    description = "places $it",
                    placeTypes = Place.PlaceType.REGIONS
                )
            },
        )
    }
}

@Preview(name = "place filter with text", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        PlaceFilter(
            userInputText = "blah",
            places = (0..30).map {
                Place(
                    placeId = it.toString(),
                    description = "places $it",
                    placeTypes = Place.PlaceType.REGIONS
                )
            },
        )
    }
}
