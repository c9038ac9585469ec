/*
 * Hosts PropertyResultsTopBar with remembered local state: twenty generated places, a query, a
 * selection, empty place details and a loading flag. Unlike the other setup, even indices are
 * Athens and the selection starts non-empty, so selected places exist before any search. Query
 * changes toggle loading through a coroutine, and only the selection and query callbacks update
 * state.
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
private fun PropertyResultsTopBarLambda3() {
    val coroutineScope = rememberCoroutineScope()

    val query = remember { mutableStateOf("") }
    val isLocating = remember { mutableStateOf(false) }
    val places = remember {
        mutableStateOf((0..19).map { index ->
            Place(
                "$index",
                if (index % 2 == 0) "Athens" else "Thessaloniki",
                "Greece"
            )
        })
    }
    // Takes the first four generated places, ids "0" to "3", two in Athens and two in
    // Thessaloniki, so they are selected even while results are empty.
    val selected = remember { mutableStateOf(places.value.take(4).toSet()) }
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
            // Results stay empty until a query is typed, so the preselected places show no
            // matching results at first.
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
