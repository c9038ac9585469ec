/*
 * Defines a second interactive preview of PropertyResultsTopBar with the same state wiring as the
 * first, under a different function name. Text edits go through onTextChange, which stores the
 * text and briefly raises a loading flag in a coroutine. The twenty generated places are filtered
 * against the current text on each recomposition. The selected set starts with one place and is
 * replaced whenever the bar reports a new selection, while the place details remain at their
 * default value.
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
private fun PropertyResultsTopBarPreviewInteractiveSecond() {
    // Coroutines started in this scope end when the preview leaves composition.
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
            // Separate coroutines run for each edit without cancelling older ones, so the flag
            // turns false about one millisecond after every change.
            delay(1)
            isLoading.value = false
        }
    }
    // Not remembered, so the filter runs again on every recomposition; while the text is empty,
    // nothing passes the filter.
    val placesFiltered = places.value.filter {
        text.value.isNotEmpty() && normalized(it.fullName).contains(text.value)
    }
    // Starts as the single place with id "0", taken from a list that always has twenty entries, so
    // first() is safe from an empty list.
    val selectedQueryPlaces = remember { mutableStateOf(setOf(places.value.first())) }
    val selectedQueryPlacesDetails = remember { mutableStateOf(MultiplePlaceDetails()) }
    // Reading these state values here makes any change to them recompose the bar.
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
