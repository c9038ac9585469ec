/*
 * Shows the sub-category filter by delegating to the shared aggregations filter with the
 * sub-categories label and test tag. A tap on a single sub-category goes to onSubCategoryClicked,
 * while the see-more action calls onClick, which does nothing by default.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.SubCategoryAggregation

@Composable
fun JobsProfsSubCategoriesFilter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    subCategories: List<SubCategoryAggregation>,
    onSubCategoryClicked: (SubCategoryAggregation) -> Unit
) {
    // The locator tag is chained onto the caller's modifier, so modifiers passed in are kept.
    JobsProfsAggregationsFilter(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_sub_categories_test_tag)),
        labelRes = R.string.jobs_profs_sub_categories,
        aggregations = subCategories,
        onAggregationClicked = onSubCategoryClicked,
        onSeeMoreClicked = onClick
    )
}

@Preview(showBackground = true)
@Composable
private fun JobsProfsSubCategoriesFilterPreview() {
    JobsProfsTheme {

    }
}
