/*
 * Renders a field for picking several places and opens an autocomplete bottom sheet when tapped.
 * The overload bound to PlacesViewModel observes the model's LiveData and flow state and passes it
 * to the stateless overload, which does all the drawing. The field is a row with a placeholder or
 * a chip summarizing the selection, followed by a search button. The row and the combo box share
 * one remembered ModalBottomSheetState: a tap calls show(), and the combo box is composed only
 * while the sheet is visible. Selection and text changes go back to the caller through callbacks.
 * The four previews render the stateless overload with sample data.
 */
package gr.xe.android.geoapi_android.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.geoapi_android.R
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikitv2.R as UikitV2R
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.uikitv2.chips.InfoChip
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.clickableIf
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.flow.collectSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

import kotlinx.coroutines.launch

/**
 * Connects PlacesViewModel to the stateless overload. Each value comes from a LiveData or flow on
 * the model, and text and selection changes are forwarded to the model's handlers.
 */
@Composable
internal fun MultiplePlacesResultsField(
    modifier: Modifier = Modifier,
    viewModel: PlacesViewModel,
    onDismiss: () -> Unit,
    enabled: Boolean = true,
    @StringRes placeholderResId: Int = R.string.places
) {
    // Until the LiveData emits, the selection is an empty set and the input text is "", so the
    // field first shows its placeholder.
    val selectedPlaces by viewModel.selectedPlaces.observeAsState(emptySet())
    val inputText by viewModel.placesAutocompleteText.observeAsState("")
    // placesAutocompleteResult is collected twice: here as the list of places, starting from an
    // empty list, and below as the raw result, whose isRunning disables the sheet while a request
    // is in flight.
    val autocompletePlaces by viewModel.placesAutocompleteResult.collectSuccessAsState(
        initial = emptyList()
    )
    // This may be null before the model emits. It is only read for the label fallback when the
    // single selected place has an empty fullName.
    val details by viewModel.selectedMultiplePlaceDetails.observeAsState()
    val result by viewModel.placesAutocompleteResult.collectAsState()

    MultiplePlacesResultsField(
        modifier = modifier,
        inputText = inputText,
        onInputTextChanged = { viewModel.onPlacesAutocompleteTextChanged(it) },
        autocompletePlaces = autocompletePlaces,
        selectedPlaces = selectedPlaces,
        placeName = viewModel::placeName,
        details = details,
        onSelectedPlacesChanged = { viewModel.onSelectedPlacesChanged(it) },
        onDismiss = onDismiss,
        running = result.isRunning,
        enabled = enabled,
        placeholderResId = placeholderResId,
    )
}


/**
 * With no places selected, the field shows the placeholder text.
 */
@Composable
@Preview(name = "MultiplePlacesResultsField - no selected place", showBackground = true)
private fun Preview1() {
    XeTheme {
        MultiplePlacesResultsField(
            inputText = null,
            onInputTextChanged = {},
            autocompletePlaces = sampleMultiplePlaces,
            selectedPlaces = emptySet(),
            placeName = { it.fullName },
            details = sampleMultipleSelectedLocations,
            onSelectedPlacesChanged = {},
            onDismiss = {},
            running = false
        )
    }
}


/**
 * With one place selected, the chip shows that place's fullName.
 */
@Composable
@Preview(name = "MultiplePlacesResultsField - one selected place", showBackground = true)
private fun Preview2() {
    XeTheme {
        MultiplePlacesResultsField(
            inputText = null,
            onInputTextChanged = {},
            autocompletePlaces = sampleMultiplePlaces,
            selectedPlaces = setOf(sampleMultiplePlaces.first()),
            placeName = { it.fullName },
            details = sampleMultipleSelectedLocations,
            onSelectedPlacesChanged = {},
            onDismiss = {},
            running = false
        )
    }
}


/**
 * With every sample place selected, the chip shows the count string.
 */
@Composable
@Preview(name = "MultiplePlacesResultsField - more than one selected places", showBackground = true)
private fun Preview3() {
    XeTheme {
        MultiplePlacesResultsField(
            inputText = null,
            onInputTextChanged = {},
            autocompletePlaces = sampleMultiplePlaces,
            selectedPlaces = sampleMultiplePlaces.toSet(),
            placeName = { it.fullName },
            details = sampleMultipleSelectedLocations,
            onSelectedPlacesChanged = {},
            onDismiss = {},
            running = false
        )
    }
}


/**
 * The single selected place has no full name, so the label comes from the first formattedAddress
 * in the sample details.
 */
@Composable
@Preview(name = "MultiplePlacesResultsField - one selected place without full name", showBackground = true)
private fun Preview4() {
    XeTheme {
        MultiplePlacesResultsField(
            inputText = null,
            onInputTextChanged = {},
            autocompletePlaces = sampleMultiplePlacesWithoutFullName,
            selectedPlaces = setOf(sampleMultiplePlacesWithoutFullName.first()),
            placeName = { it.fullName },
            details = sampleMultipleSelectedLocations,
            onSelectedPlacesChanged = {},
            onDismiss = {},
            running = false
        )
    }
}

/**
 * Draws a square as tall as the field, with only the right corners rounded, so it closes the
 * field's right end. The icon is decorative (null contentDescription) and is tinted with the
 * content color for primary.
 */
@Composable
private fun SearchButton(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 4.dp,
        bottomEnd = 4.dp,
        bottomStart = 0.dp
    )
    Column(
        modifier = modifier
            .clip(shape)
            .size(dimensionResource(id = R.dimen.multiple_places_results_field_height))
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = UikitR.drawable.ic_search_vector),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.multiple_places_results_field_search_icon_height)),
            tint = contentColorFor(backgroundColor = MaterialTheme.colorScheme.primary)
        )
    }
}

/**
 * This overload holds no state of its own apart from the sheet state and its coroutine scope.
 * Everything else comes in through parameters. placeName only labels rows inside the sheet; the
 * chip text below reads fullName directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MultiplePlacesResultsField(
    modifier: Modifier = Modifier,
    inputText: String?,
    onInputTextChanged: (text: String) -> Unit,
    autocompletePlaces: List<Place>,
    selectedPlaces: Set<Place>,
    placeName: ((place: Place) -> String?)? = Place::fullName,
    details: MultiplePlaceDetails?,
    onSelectedPlacesChanged: (selectedLocations: List<Place>) -> Unit,
    onDismiss: (() -> Unit)? = {},
    running: Boolean,
    enabled: Boolean = true,
    @StringRes placeholderResId: Int = R.string.places,
) {

    // Both are remembered across recompositions. show() is a suspend function and needs this
    // scope. skipPartiallyExpanded makes show() open the sheet fully instead of stopping at a half
    // state.
    val modalSheetScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Works out the chip label. With 3 places selected, it is number_of_selected_places formatted
    // with 3. With one place whose fullName is "X", it is "X". With one place whose fullName is
    // "", it is the first place detail's formattedAddress, or "" if there is none. With no
    // selection, or a null fullName, it is "".
    val text = when {
        selectedPlaces.size > 1 -> stringResource(
            id = R.string.number_of_selected_places,
            selectedPlaces.size
        )

        else -> {
            when (val name = selectedPlaces.firstOrNull()?.fullName) {
                null -> ""
                "" -> details?.placeDetails?.firstOrNull()?.formattedAddress ?: ""
                else -> name
            }
        }
    }

    // The same radius and width are used for the outer clip, the inner border and the button
    // offset, so the parts line up.
    val clickableInputFieldRoundedCorners =
        dimensionResource(id = UikitV2R.dimen.clickable_input_chips_field_rounded_corners)
    val clickableInputFieldBorder =
        dimensionResource(id = UikitV2R.dimen.clickable_input_chips_field_border)

    // Ui
    XeTheme {
        // The clip comes before clickableIf, so the click ripple stays inside the rounded outline.
        // When enabled is false, the row ignores taps and the sheet cannot be opened from here.
        Row(
            modifier = modifier
                .locatorTag(stringResource(R.string.multiple_places_results_field_test_tag))
                .height(dimensionResource(id = R.dimen.multiple_places_results_field_height))
                .clip(RoundedCornerShape(clickableInputFieldRoundedCorners))
                .clickableIf(enabled) {
                    // Showing the sheet makes isVisible true, which brings the combo box below
                    // into the composition.
                    modalSheetScope.launch {
                        modalSheetState.show()
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) lets this part take all the width the button leaves. The border is
            // rounded only on the left, because the right edge meets the search button.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(
                        width = clickableInputFieldBorder,
                        color = MaterialTheme.customColorScheme.borderTertiary,
                        shape = RoundedCornerShape(
                            topStart = clickableInputFieldRoundedCorners,
                            bottomStart = clickableInputFieldRoundedCorners,
                        ),
                    )
                    .padding(
                        start = dimensionResource(id = UikitR.dimen.text_input_horizontal_padding),
                    )
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The chip appears only when something is selected. Otherwise the caller's
                // placeholder string resource is shown.
                if (selectedPlaces.isNotEmpty()) {
                    InfoChip(
                        text = text,
                    )
                } else {
                    Text(
                        text = stringResource(id = placeholderResId),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.customColorScheme.textTertiary
                        )
                    )
                }

            }

            // Moving the button left by the border width makes it cover the inner row's right
            // border line, so no seam shows between the two.
            SearchButton(Modifier.offset(x = -clickableInputFieldBorder))


        }

        // Sheet content
        if (modalSheetState.isVisible) {

            // This is composed only while the sheet is visible, and it receives the same sheet
            // state. placeLabel turns placeName's nullable result into a non-null string with
            // orEmpty, and stays null when placeName is null. A null onDismiss becomes a no-op.
            // Input is disabled while the autocomplete request is running.
            MultiplePlacesAutocompleteComboBox(
                state = modalSheetState,
                inputText = inputText,
                onInputTextChanged = onInputTextChanged,
                onDismiss = onDismiss ?: {},
                autocompletePlaces = autocompletePlaces,
                placeLabel = placeName?.let { name -> { place: Place -> name(place).orEmpty() } },
                selectedPlaces = selectedPlaces,
                onSelectedPlacesChanged = onSelectedPlacesChanged,
                enabled = !running,
            )
        }
    }
}
