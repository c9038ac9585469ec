/*
 * Renders SavedSearchesTileFilters inside a 10dp-padded Surface with four generated labels,
 * "barboutsala 0" to "barboutsala 3", and a second argument derived from size.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SavedSearchesTileFiltersLambda3 {
    @Composable
    operator fun invoke() {
        var list =
            buildList(2 + 2) {
                repeat(2 + 2) {
                    "barboutsala $it".also { barboutsala ->
                        add(barboutsala)
                    }
                }
            }
        val size: Int = 4
        Surface(Modifier.padding(10.dp)) {
            // The second argument is 4 - 2 = 2, two less than the list's length.
            SavedSearchesTileFilters(list, size - 2)
        }
    }
}
