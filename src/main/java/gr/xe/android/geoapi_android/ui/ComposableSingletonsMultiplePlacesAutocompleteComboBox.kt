/*
 * Builds a composable lambda that drives MultiplePlacesAutocompleteComboBox from local Compose
 * state: a query, a loading flag, a selected set and 200 generated places. Index 0 gets "Athens"
 * as its second argument and index 1 gets "Thessaloniki", and they alternate from there. Each
 * recomposition filters the places to those whose normalized full name contains the query, so an
 * empty query gives an empty list. Query edits update the state and pulse the loading flag, and
 * selection callbacks replace the set.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.getFullName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object ComposableSingletonsMultiplePlacesAutocompleteComboBox {
    @JvmField
    @Suppress("ktlint:standard:function-naming")
    var lambda1: @Composable (() -> Unit) = {
        val scope = rememberCoroutineScope()

        var query by remember { mutableStateOf("") }
        var loading by remember { mutableStateOf(false) }

        var selected by remember { mutableStateOf(setOf<Place>()) }

        val places by remember { mutableStateOf((0..199).map { Place(it.toString(), if (it%2 == 0) "Athens" else "Thessaloniki", "Ελλάδα") }) }

        val places2 = places.filter { query.isNotEmpty() && getFullName(it).normalized().contains(query) }

        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        MultiplePlacesAutocompleteComboBox(sheetState, query, {
            query = it
            // Each query change launches its own coroutine that sets loading true for about one
            // millisecond and then clears it.
            scope.launch {
                loading = true
                delay(1)
                loading = false
            }

        }, null, places2, null, selected, {
            // toSet drops duplicate places and list order before the selection is stored.
            selected = it.toSet()
        }, loading)
    }
}
