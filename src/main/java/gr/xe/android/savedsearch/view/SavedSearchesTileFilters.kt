/*
 * Shows a saved search's filter strings as one row of tags, keeping at most a given number and
 * adding one localized tag that counts the hidden rest. The public composable builds the shown
 * list and passes it to TagsContentSingleRow with a test locator tag. The private previews run it
 * under the Xe and Jobs themes with no limit, with limits of 2 and 1 on three filters, and with
 * twenty long filters.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.tags.TagsContentSingleRow
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
@Preview(name = "XeThemeV2 - not exceeding maximum number of displayed filters", showBackground = true)
private fun Preview1() {
    XeTheme {
        // Under the Int.MAX_VALUE limit, three filters never exceed it, so all three show
        // unchanged.
        SavedSearchesTileFilters(listOf("New", "Used", "Petrol"), MAX_NUMBER_OF_DISPLAYED_FILTERS)
    }
}

@Composable
@Preview(name = "XeThemeV2 - exceeding maximum number of displayed filters by 1", showBackground = true)
private fun Preview2() {
    XeTheme {
        // A limit of 2 on three filters keeps the first two and adds a count tag for one hidden
        // filter.
        SavedSearchesTileFilters(listOf("New", "Used", "Petrol"), 2)
    }
}

@Composable
@Preview(name = "XeThemeV2 - exceeding maximum number of displayed filters by more than 1", showBackground = true)
private fun Preview3() {
    XeTheme {
        // A limit of 1 keeps only the first filter and adds a count tag for two hidden filters.
        SavedSearchesTileFilters(listOf("New", "Used", "Petrol"), 1)
    }
}

@Composable
@Preview(name = "JobsThemeV2 - not exceeding maximum number of displayed filters", showBackground = true)
private fun Preview4() {
    JobsTheme {
        SavedSearchesTileFilters(listOf("Remote", "Permanent", "Software"), MAX_NUMBER_OF_DISPLAYED_FILTERS)
    }
}

@Composable
@Preview(name = "JobsThemeV2 - exceeding maximum number of displayed filters by 1", showBackground = true)
private fun Preview5() {
    JobsTheme {
        SavedSearchesTileFilters(listOf("Remote", "Permanent", "Software"), 2)
    }
}

@Composable
@Preview(name = "JobsThemeV2 - exceeding maximum number of displayed filters by more than 1", showBackground = true)
private fun Preview6() {
    JobsTheme {
        SavedSearchesTileFilters(listOf("Remote", "Permanent", "Software"), 1)
    }
}

@Composable
@Preview(name = "XeThemeV2 - show filters in a scrollable row", showBackground = true)
private fun Preview7() {
    XeTheme {
        // Label n repeats "Filter n" n times, so tags widen until the single row has to scroll.
        SavedSearchesTileFilters((1..20).map { "Filter $it".repeat(it) })
    }
}

@Composable
@Preview(name = "JobsThemeV2 - show filters in a scrollable row", showBackground = true)
private fun Preview8() {
    JobsTheme {
        SavedSearchesTileFilters((1..20).map { "Filter $it".repeat(it) })
    }
}

/**
 * Since no list size can exceed Int.MAX_VALUE, this default turns off truncation.
 */
private const val MAX_NUMBER_OF_DISPLAYED_FILTERS = Int.MAX_VALUE

/**
 * @param filters a list of non-empty filters that define a saved search, e.g. "New", "Discovered from now until 6 months ago", etc.
 * @param maxNumberOfDisplayedFilters The maximum number of displayed filters. Any remaining filters are grouped into a single item stating that there are more hidden filters.
 */
@Composable
fun SavedSearchesTileFilters(filters: List<String>, maxNumberOfDisplayedFilters: Int = MAX_NUMBER_OF_DISPLAYED_FILTERS) {
    // For example, five filters with a limit of 3 give the first three plus a tag for 2 more. A
    // negative limit makes take throw IllegalArgumentException.
    val finalFilters = if (filters.size > maxNumberOfDisplayedFilters) {
        // The hidden count is passed twice: once to choose the plural form and once as its format
        // argument.
        filters.take(maxNumberOfDisplayedFilters)
            .plus(pluralStringResource(id = R.plurals.numberOfFilters, count = filters.size - maxNumberOfDisplayedFilters, filters.size - maxNumberOfDisplayedFilters))
    } else {
        filters
    }
    // The tags are already display strings, so tagText returns each one unchanged.
    TagsContentSingleRow(
        modifier = Modifier.locatorTag(stringResource(R.string.saved_searches_tile_filters_test_tag)),
        tags = finalFilters,
        tagText = { it },
    )
}
