/*
 * Drives MultiplePlacesResultsField with sample data: twenty generated places, a text query, a
 * loading flag and a three-place selection, all in remembered state so they survive recomposition.
 * Reading searchQuery during composition makes each query change recompute the matching list,
 * while the query callback also flips loading on and off from a coroutine tied to this
 * composable's scope.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ComposableSingletonsMultiplePlacesResultsFieldKt3 {
    @Composable
    fun invoke() {
        // Defaults
        val coroutineScope = rememberCoroutineScope()
        val searchQuery = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        val suggestions = remember {
            val result = (0..19).map {
                // Index parity picks the name: 0, 2, 4 map to "Athens" and 1, 3, 5 to
                // "Thessaloniki", each with country "Greece".
                val fullName = when (it % 2 == 0) {
                    true -> "Athens"
                    else -> "Thessaloniki"
                }
                Place(it.toString(), fullName, "Greece")
            }
            mutableStateOf(result)
        }
        // Preselects places "0", "1" and "2", so the field starts with both names present;
        // indexing up to 2 relies on the list having at least three entries.
        val selected = remember {
            mutableStateOf(
                setOf(
                    suggestions.value.first(),
                    suggestions.value[1],
                    suggestions.value[2]
                )
            )
        }
        val details = remember { mutableStateOf(MultiplePlaceDetails()) }

        // Results
        val result = ArrayList<Place>()
        suggestions.value.forEach {
            // Nothing matches while the query is blank, so the suggestion list stays empty until
            // the user types.
            if (searchQuery.value.isNotEmpty() && normalized(it.fullName).contains(searchQuery.value)) {
                result.add(it)
            }
        }
        // Selection changes replace the set outright rather than adding to it.
        MultiplePlacesResultsField(
            query = searchQuery.value, onQueryChange = {
                searchQuery.value = it

                // Do stuff that load with a delay
                coroutineScope.launch {
                    loading.value = true
                    // The loading state lasts only 1 ms before being cleared, and one coroutine
                    // starts per query change.
                    delay(1)
                    loading.value = false
                }
            }, suggestions = result, selected = selected.value, details = details.value, onSelect = {
                selected.value = it.toSet()
            }, loading = loading.value
        )
    }
}
