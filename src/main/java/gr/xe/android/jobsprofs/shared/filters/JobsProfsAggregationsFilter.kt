/*
 * Shows one filter section: a labelled list holding at most the first
 * JobsProfsFiltersScreen.NUMBER_OF_VISIBLE_FILTER_VALUES aggregations, plus a see-more button when
 * more exist. Item clicks go through a wrapper that clears focus before calling
 * onAggregationClicked. The trailing spacer height depends on whether the button is shown, so the
 * gap below the section stays consistent.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.JobsProfsAggregation

/**
 * Common implementation for types of filters, returning lists with aggregation data (e.g. category, area).
 */
@Composable
fun <T : JobsProfsAggregation> JobsProfsAggregationsFilter(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    aggregations: List<T>,
    onAggregationClicked: (T) -> Unit,
    onSeeMoreClicked: (() -> Unit)? = {},
    category: ((String) -> JobsProfsCategory?)? = { null }
) {
    // Read once per composition so each item click can clear whichever field currently holds
    // focus.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label text comes from labelRes, so every filter type shares this layout and differs
        // only in its title.
        LabelWithDivider(stringResource(labelRes))
        // A null category lambda makes every lookup return null instead of failing.
        JobsProfsItems(
            items = aggregations.take(JobsProfsFiltersScreen.NUMBER_OF_VISIBLE_FILTER_VALUES),
            onItemClicked = { item ->
                focusManager.clearFocus()
                onAggregationClicked(item)
            },
            findCategoryById = { category?.invoke(it) },
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.jobs_profs_filter_item_to_see_more_button_spacer)))
        // Strictly greater: with a limit of N, a list of N items shows all of them and no button,
        // while N+1 items hides one and shows the button.
        val showSeeMore = aggregations.size > JobsProfsFiltersScreen.NUMBER_OF_VISIBLE_FILTER_VALUES
        if (showSeeMore) {
            // A null onSeeMoreClicked makes the click do nothing.
            JobsProfsSeeMoreFilters(
                onClick = { onSeeMoreClicked?.invoke() },
                modifier = Modifier.locatorTag(stringResource(R.string.jobs_profs_see_more_test_tag))
            )
        }
        val spacing = dimensionResource(R.dimen.jobs_profs_filters_spacing_between)
        // Without the button, this subtracts the spacer added above, so both spacers add up to
        // exactly spacing; with it, the button's own vertical padding is subtracted instead.
        val dimension = if (showSeeMore) {
            dimensionResource(R.dimen.jobs_profs_filters_see_more_button_padding_vertical)
        } else {
            dimensionResource(R.dimen.jobs_profs_filter_item_to_see_more_button_spacer)
        }
        Spacer(Modifier.height(spacing - dimension))
    }
}
