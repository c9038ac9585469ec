/*
 * Supplies MultiplePlacesResultsField with sample state: twenty fixed places, a query, a loading
 * flag and a one-place selection, each kept in remembered state. Every recomposition rebuilds the
 * filtered list from the current query, and every query change also runs a timed loading cycle on
 * the remembered coroutine scope.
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

object ComposableSingletonsMultiplePlacesResultsFieldKt2 {
    @Composable
    fun invoke() {
        // Defaults
        val coroutineScope = rememberCoroutineScope()
        val searchQuery = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        val suggestions = remember {
            val result = (0..19).map {
                // Even indices become "Athens" and odd ones "Thessaloniki", so ids "0" to "19"
                // alternate; for example 4 is Athens and 7 is Thessaloniki.
                val fullName = when (it % 2 == 0) {
                    true -> "Athens"
                    else -> "Thessaloniki"
                }
                Place(it.toString(), fullName, "Greece")
            }
            mutableStateOf(result)
        }
        // Starts with only place "0" selected; first() needs a non-empty list, which the fixed
        // range ensures.
        val selected = remember { mutableStateOf(setOf(suggestions.value.first())) }
        val details = remember { mutableStateOf(MultiplePlaceDetails()) }

        // Results
        val result = ArrayList<Place>()
        suggestions.value.forEach {
            // An empty query yields no suggestions; otherwise the typed text must occur inside the
            // normalized full name.
            if (searchQuery.value.isNotEmpty() && normalized(it.fullName).contains(searchQuery.value)) {
                result.add(it)
            }
        }
        // onSelect replaces the whole selection with the given places, collapsing duplicates
        // through toSet.
        MultiplePlacesResultsField(
            query = searchQuery.value, onQueryChange = {
                searchQuery.value = it

                // Do stuff that load with a delay
                coroutineScope.launch {
                    // Each keystroke launches its own coroutine that keeps loading true for 1000
                    // ms.
                    loading.value = true
                    delay(1000)
                    loading.value = false
                }
            }, suggestions = result, selected = selected.value, details = details.value, onSelect = {
                selected.value = it.toSet()
            }, loading = loading.value
        )
    }
}
