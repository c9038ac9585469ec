/*
 * Builds the same setup as the first singleton, with twenty remembered places driving
 * MultiplePlacesHomeField through query, sheet and selection state, except that the selection
 * starts non-empty. Query edits recompose and re-filter the list and launch a coroutine that
 * toggles the sheet flag, while selection callbacks replace the stored set.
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

internal object ComposableSingletonsMultiplePlacesHomeField2 {
    val lambda1 = @Composable {
        val scope = rememberCoroutineScope()
        var query by remember { mutableStateOf("") }
        // on each query change: shown, then hidden again after 1 ms
        var showSheet by remember { mutableStateOf(false) }
        // Fake data
        val places by remember {
            // Index 0 is even, so places.first(), used below for the initial selection, is
            // Place("0", "Athens", "Greece").
            mutableStateOf((0..<20).map { i ->
                Place(
                    i.toString(),
                    if (i % 2 == 0) "Athens" else "Thessaloniki",
                    "Greece"
                )
            })
        }

        // Filtering runs on each recomposition and returns nothing while the query is empty, so at
        // start the preselected place is held in selected while results is an empty list.
        val filtered = places.filter { p -> query.isNotEmpty() && normalized(getFullName(p)).contains(query) }
        // Selection state, starting with the first place
        var selected by remember { mutableStateOf<Set<Place>>(setOf(places.first())) }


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
