/*
 * Area filter built on JobsProfsAggregationsFilter, with the area label and a locator tag added to
 * the caller's modifier.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.AreaAggregation

@Composable
fun JobsProfsAreaFilter(
    modifier: Modifier = Modifier,
    onSeeMoreClicked: (() -> Unit)? = {},
    areas: List<AreaAggregation>,
    onAreaClicked: (AreaAggregation) -> Unit,
) {
    // No category lookup is passed, so every lookup uses the default and returns null.
    JobsProfsAggregationsFilter(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_area_test_tag)),
        labelRes = R.string.jobs_profs_area,
        aggregations = areas,
        onAggregationClicked = onAreaClicked,
        onSeeMoreClicked = onSeeMoreClicked
    )
}

/**
 * The preview uses an empty list, so it shows only the label and spacing, without items or the
 * see-more button.
 */
@Preview(showBackground = true)
@Composable
private fun JobsProfsAreaFilterPreview() {
    JobsProfsTheme {
        JobsProfsAreaFilter(
            areas = emptyList(),
            onAreaClicked = {}
        )
    }
}
