/*
 * Renders SavedSearchesTileFilters inside a 10dp-padded Surface with three generated labels,
 * "barboutsala 0" to "barboutsala 2", and a second argument derived from size.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SavedSearchesTileFiltersLambda2 {
    @Composable
    operator fun invoke() {
        var list =
            buildList(2 + 1) {
                repeat(2 + 1) {
                    "barboutsala $it".also { barboutsala ->
                        add(barboutsala)
                    }
                }
            }
        val size: Int = 3
        Surface(Modifier.padding(10.dp)) {
            // The second argument is 3 - 1 = 2, one less than the list's length.
            SavedSearchesTileFilters(list, size - 1)
        }
    }
}
