/*
 * Holds a composable lambda that feeds MultiplePlacesHomeField with twenty in-memory places, a
 * search query, a selection set and a sheet flag, all kept in remembered state. Each query change
 * writes the query, which triggers recomposition and re-filtering, and launches a coroutine in the
 * composition's scope that toggles the sheet flag. Selection changes come back as a collection and
 * are stored as a set.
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

internal object ComposableSingletonsMultiplePlacesHomeField1 {
    val lambda1 = @Composable {
        val scope = rememberCoroutineScope()
        var query by remember { mutableStateOf("") }
        // on each query change: shown, then hidden again after 1 ms
        var showSheet by remember { mutableStateOf(false) }
        // Selection state
        var selected by remember { mutableStateOf<Set<Place>>(emptySet()) }
        // Fake data
        val places by remember {
            // Even indices get Athens and odd ones Thessaloniki, so index 3 yields Place("3",
            // "Thessaloniki", "Greece").
            mutableStateOf((0..<20).map { i ->
                Place(
                    i.toString(),
                    if (i % 2 == 0) "Athens" else "Thessaloniki",
                    "Greece"
                )
            })
        }

        // An empty query yields no results rather than all twenty, and the match is a substring
        // test of the query against normalized(getFullName(p)), recomputed on every recomposition.
        val filtered = places.filter { p -> query.isNotEmpty() && normalized(getFullName(p)).contains(query) }


        gr.xe.android.geoapi_android.ui.MultiplePlacesHomeField(
            query = query,
            onQueryChange = { text ->
                query = text
                scope.launch {
                    showSheet = true
                    delay(1L)
                    showSheet = false
                }
            },
            results = filtered,
            selected = selected,
            onSelectedChanged = { set -> selected = set.toSet() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            showSheet = showSheet
        )
    }
}
