package gr.xe.android.savedsearch.view.jobs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.savedsearch.view.SavedSearchesTileFilters

/**
 * Shows two sample filters plus [extraFiltersCount] more than the displayed maximum, so the
 * remaining ones are grouped into the summary tag.
 */
@Composable
internal fun JobsSavedSearchesTileOverflowPreview(extraFiltersCount: Int) {
    val filters = List(2 + extraFiltersCount) { "barboutsala $it" }
    Surface(Modifier.padding(10.dp)) {
        // The second argument is always 2, whatever the extra count; e.g. 5 extra gives 7 filters
        // with 2 as the maximum.
        SavedSearchesTileFilters(filters, filters.size - extraFiltersCount)
    }
}
