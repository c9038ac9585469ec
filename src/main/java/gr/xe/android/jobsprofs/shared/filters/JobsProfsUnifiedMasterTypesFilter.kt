/*
 * Shows the master-type aggregations of a search as a filter section. It forwards every value and
 * callback to JobsProfsAggregationsFilter, adding only the section label and a locator tag on the
 * modifier.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

/**
 * toCategory defaults to a lambda that returns null for every key; callers may also pass null
 * itself, so both cases must be allowed for.
 */
@Composable
fun JobsProfsUnifiedMasterTypesFilter(
    modifier: Modifier = Modifier,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    masterTypes: List<UnifiedMasterTypeAggregation>,
    onMasterTypeClicked: (UnifiedMasterTypeAggregation) -> Unit,
    toCategory: ((String) -> JobsProfsCategory?)? = { null },
) {
    // The locator tag comes from a string resource, so stringResource must run inside composition.
    JobsProfsAggregationsFilter(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_master_types_test_tag)),
        labelRes = R.string.jobs_profs_master_types,
        aggregations = masterTypes,
        onAggregationClicked = onMasterTypeClicked,
        onSeeMoreClicked = onSeeMoreUnifiedMasterTypesClicked,
        category = toCategory,
    )
}

@Preview(showBackground = true)
@Composable
private fun JobsProfsMasterTypeFilterPreview() {
    JobsProfsTheme {
    }
}
