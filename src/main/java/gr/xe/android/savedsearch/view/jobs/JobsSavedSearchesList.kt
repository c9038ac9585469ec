package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.savedsearch.view.SavedSearchesList
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized
import kotlinx.coroutines.flow.flowOf

/**
 * Each callback defaults to a no-op, so callers pass only the ones they need. The
 * default category resolver always yields null, meaning no category is resolved unless one is
 * supplied.
 */
@Composable
fun JobsSavedSearchesList(
    modifier: Modifier = Modifier,
    savedSearches: LazyPagingItems<JobsSavedSearch>,
    resolveCategory: (String) -> JobsProfsCategoryLocalized? = { null },
    onClick: (JobsSavedSearch) -> Unit = {},
    onEdit: (JobsSavedSearch) -> Unit = {},
    onDelete: (JobsSavedSearch) -> Unit = {},
) {
    // Paging, list layout and item lookup belong to the shared SavedSearchesList; this function
    // only supplies the Jobs tile for each loaded item.
    SavedSearchesList(modifier, savedSearches) { savedSearch ->
        JobsSavedSearchesTile(savedSearch, resolveCategory, onClick, onEdit, onDelete)
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // An empty PagingData flow renders the list with no items.
    val savedSearches =
        flowOf(PagingData.from(listOf<JobsSavedSearch>())).collectAsLazyPagingItems()

    JobsTheme {
        JobsSavedSearchesList(
            savedSearches = savedSearches
        )
    }
}
