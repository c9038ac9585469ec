/*
 * Renders SavedSearchesTileFilters with a two-item list, "barboutsala 0" and "barboutsala 1",
 * inside a 10dp-padded Surface, handing the list to SavedSearchesTileFiltersLambda4Content, which
 * makes the call.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SavedSearchesTileFiltersLambda1 {
    @Composable
    operator fun invoke() {
        var list =
            buildList(2) {
                // The index runs 0 then 1, which fills the two slots reserved by buildList.
                repeat(2) {
                    "barboutsala $it".also { barboutsala ->
                        add(barboutsala)
                    }
                }
            }
        // This is the Material Surface, not the Material 3 one used by the tile actions lambdas.
        Surface(Modifier.padding(10.dp)) {
            SavedSearchesTileFiltersLambda4Content(list)
                .invoke()
        }
    }
}
