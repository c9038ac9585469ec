/*
 * Keeps a list of labels and, when invoked in composition, renders SavedSearchesTileFilters with
 * it and no second argument.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable

internal class SavedSearchesTileFiltersLambda4Content(
    private val list: List<String>,
) {
    @Composable
    operator fun invoke() {
        SavedSearchesTileFilters(list)
    }
}
