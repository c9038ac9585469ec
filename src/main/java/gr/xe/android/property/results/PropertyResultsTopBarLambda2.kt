/*
 * Sets up PropertyResultsTopBar with state held locally in remembered holders: a fixed list of
 * twenty places, a text query, a selection set, empty place details and a loading flag. Each query
 * change briefly sets the loading flag, and results are recomputed from the query on every
 * recomposition. Search and dialog callbacks do nothing, and the search dialog stays hidden.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope

import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.getFullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun PropertyResultsTopBarLambda2() {
    val coroutineScope = rememberCoroutineScope()

    val query = remember { mutableStateOf("") }
    val isLocating = remember { mutableStateOf(false) }
    // The index serves as the id, and even indices get Thessaloniki, so index 0 is Thessaloniki
    // and index 1 is Athens, giving ten of each.
    val places = remember {
        mutableStateOf((0..19).map { index ->
            Place(
                "$index",
                if (index % 2 == 0) "Thessaloniki" else "Athens",
                "Greece"
            )
        })
    }
    val selected = remember { mutableStateOf(emptySet<Place>()) }
    val placeDetails = remember { mutableStateOf(MultiplePlaceDetails()) }

    PropertyResultsTopBar(
        query = query.value,
        onQueryChanged = {
            query.value = it
            coroutineScope.launch {
                isLocating.value = true
                delay(1)
                isLocating.value = false
            }
        },
        results = places.value.filter {
            // An empty query yields no results; otherwise the query is matched as typed against
            // the normalized full name.
            query.value.isNotEmpty() && it.getFullName().normalized()
                .contains(query.value)
        },
        selectedResults = selected.value,
        placeDetails = placeDetails.value,
        onSelectionChanged = {
            selected.value = it.toSet()
        },
        isLoading = isLocating.value,
        onSearch = {},
        onDismissRequest = {},
        isSearchDialogVisible = false,
        onShowSearchDialog = {},
        onHideSearchDialog = {}
    )
}
