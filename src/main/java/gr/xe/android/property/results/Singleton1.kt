/*
 * Builds an interactive preview of PropertyResultsTopBar that runs on local Compose state, so
 * typing and place selection can be tried without any network data. Typed text passes through
 * onTextChange into the text state, which also briefly toggles a loading flag in a coroutine. Each
 * recomposition then filters the twenty sample places against that text. Selection changes come
 * back through onPlacesSelectionChange and replace the selected set, while the place details stay
 * at their default value.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Preview
@Composable
private fun PropertyResultsTopBarPreviewInteractive() {
    // The scope belongs to this composition, so coroutines launched from onTextChange are
    // cancelled when the preview leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val text = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // Sample places alternating between two cities
    val places = remember {
        mutableStateOf(
            List(20) { Place(it.toString(), if (it % 2 == 0) "Thessaloniki" else "Athens", "Greece") }
        )
    }
    val onTextChange: (String) -> Unit = {
        text.value = it
        coroutineScope.launch {
            isLoading.value = true
            // Each keystroke launches its own coroutine and earlier ones are not cancelled, so the
            // flag stays true for roughly one millisecond after each change.
            delay(1)
            isLoading.value = false
        }
    }
    // Recomputed on every recomposition rather than remembered; an empty query yields an empty
    // list, so no suggestions appear until something is typed.
    val placesFiltered = places.value.filter {
        text.value.isNotEmpty() && normalized(it.fullName).contains(text.value)
    }
    // Seeded once with the place whose id is "0"; places is never reassigned and always holds
    // twenty items, so first() cannot throw here.
    val selectedQueryPlaces = remember { mutableStateOf(setOf(places.value.first())) }
    val selectedQueryPlacesDetails = remember { mutableStateOf(MultiplePlaceDetails()) }
    // Every state value read here triggers a recomposition with fresh arguments when it changes.
    PropertyResultsTopBar(
        text = text.value,
        onTextChange = onTextChange,
        places = placesFiltered,
        selectedQueryPlaces = selectedQueryPlaces.value,
        selectedQueryPlacesDetails = selectedQueryPlacesDetails.value,
        actionBar = null,
        onPlacesSelectionChange = { selectedQueryPlaces.value = it.toSet() },
        minSearchRequirementsSatisfied = isLoading.value,
        {},
        {},
        false,
        {},
        {},
    )
}
