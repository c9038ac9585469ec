/*
 * Shows a labeled, themed place-search field by passing every argument unchanged to
 * JobsPlacesClickableField inside XeTheme and Labeled.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

/**
 * The default placeholder is read from a string resource when the function composes, so callers
 * only pass one to override it.
 */
@Composable
fun JobsPlacesClickableFieldLabeled(
    inputText: String,
    label: String,
    onInputTextChanged: (String) -> Unit,
    selectedPlaces: Set<Place>,
    autocompletePlaces: List<Place>,
    onPlaceClicked: (Place) -> Unit,
    onClearPlaces: () -> Unit,
    placeholder: String = stringResource(R.string.city_region_postal_code),
    enabled: Boolean,
) {
    XeTheme {
        Labeled(label) {
            // Arguments are passed by position, so this order must match
            // JobsPlacesClickableField's parameter order.
            JobsPlacesClickableField(
                inputText,
                onInputTextChanged,
                selectedPlaces,
                autocompletePlaces,
                onPlaceClicked,
                onClearPlaces,
                placeholder,
                enabled,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Empty input, empty place collections and no-op callbacks show only the empty, enabled state.
    JobsPlacesClickableFieldLabeled(
        label = "Label",
        inputText = "",
        onInputTextChanged = {},
        selectedPlaces = setOf(),
        autocompletePlaces = listOf(),
        onPlaceClicked = {},
        onClearPlaces = {},
        placeholder = "Placeholder",
        enabled = true,
    )
}
