/*
 * Renders one Jobs saved search as a generic SavedSearchesTile: the title and notification
 * frequency get fallbacks, and the filter values are formatted into labels. The caller's click
 * callbacks are wrapped so that each receives the whole JobsSavedSearch. Two previews show tiles
 * with 1 and 4 filters beyond the display limit.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.view.SavedSearchesTile
import gr.xe.android.savedsearch.view.SavedSearchesTileFilters
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

@Composable
fun JobsSavedSearchesTile(
    savedSearch: JobsSavedSearch,
    formatter: (String) -> JobsProfsCategoryLocalized? = { null },
    onEditSavedSearchClicked: (JobsSavedSearch) -> Unit,
    onViewPositionsClicked: (JobsSavedSearch) -> Unit,
    onSavedSearchesTileClicked: (JobsSavedSearch) -> Unit
) {
    val context = LocalContext.current
    // A missing title becomes an empty string, so the tile always gets a non-null title.
    val title: String = savedSearch.title ?: ""
    // A null frequency falls back to the shared view-model default rather than hiding the
    // frequency.
    val notificationFrequency =
        savedSearch.notificationFrequency ?: NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY

    // The JobsFilterValues are formatted into filter labels; when there are none,
    // no filters content is passed to SavedSearchesTile.
    val filters: List<String>? = savedSearch.jobsFilterValues
        ?.let { it.formattedFilters(context, formatter) }
        ?.takeUnless { it.isEmpty() }
    // The composable slot is only built from a non-empty list; null leaves SavedSearchesTile with
    // no filters content.
    val filtersContent: @Composable (() -> Unit)? = filters?.let { { SavedSearchesTileFilters(it) } }

    // Each lambda captures savedSearch, so callers get the full model back instead of tile-level
    // data.
    SavedSearchesTile(
        title = title,
        notificationFrequency = notificationFrequency,
        content = filtersContent,
        onEdit = { onEditSavedSearchClicked(savedSearch) },
        onDelete = { onViewPositionsClicked(savedSearch) },
        onClick = { onSavedSearchesTileClicked(savedSearch) }
    )
}

@Preview(name = "exceeding maximum number of displayed filters by 1", showBackground = true)
@Composable
private fun Preview1() = JobsTheme {
    JobsSavedSearchesTileOverflowPreview(extraFiltersCount = 1)
}

@Preview(name = "exceeding maximum number of displayed filters by more than 1", showBackground = true)
@Composable
private fun Preview2() = JobsTheme {
    JobsSavedSearchesTileOverflowPreview(extraFiltersCount = 4)
}
