/*
 * Holds composable lambdas that each build a list of numbered sample strings and render it through
 * SavedSearchesTileFilters inside a Surface padded by 10 dp. The lambdas share no state and vary
 * only in list length and in whether a second integer is passed.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample content that shows the filter tiles with different numbers of filters.
object ComposableSingletonsSavedSearchesTileFilters {

    internal val fourFilters: @Composable () -> Unit = {
        val filters = List(4) { "barboutsala $it" }
        Surface(modifier = Modifier.padding(10.dp)) {
            SavedSearchesTileFilters(filters)
        }
    }

    internal val twoFilters: @Composable () -> Unit = {
        val filters = List(2) { "barboutsala $it" }
        Surface(modifier = Modifier.padding(10.dp)) {
            SavedSearchesTileFilters(filters)
        }
    }

    internal val threeFiltersOneLess: @Composable () -> Unit = {
        val size = 3
        val filters = List(size) { "barboutsala $it" }
        Surface(modifier = Modifier.padding(10.dp)) {
            // The second argument comes from size: 3 - 1 gives 2, one below the list length.
            SavedSearchesTileFilters(filters, size - 1)
        }
    }

    internal val fourFiltersTwoLess: @Composable () -> Unit = {
        val size = 4
        val filters = List(size) { "barboutsala $it" }
        Surface(modifier = Modifier.padding(10.dp)) {
            // 4 - 2 also gives 2, so this call passes the same number as the three-item case
            // against a longer list.
            SavedSearchesTileFilters(filters, size - 2)
        }
    }

    internal val fourFiltersAlternate: @Composable () -> Unit = {
        val filters = List(4) { "barboutsala $it" }
        Surface(modifier = Modifier.padding(10.dp)) {
            SavedSearchesTileFilters(filters)
        }
    }
}
