/*
 * Renders the jobs company filter by passing the company aggregations and both click callbacks to
 * the shared aggregations filter, with a locator tag taken from a string resource. A preview shows
 * it inside the app theme with sample data.
 */
package gr.xe.android.jobsprofs.jobs.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.filters.JobsProfsAggregationsFilter
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.CompanyAggregation

@Composable
fun JobsCompaniesFilter(
    modifier: Modifier = Modifier,
    onSeeMoreCompaniesClicked: () -> Unit,
    companies: List<CompanyAggregation>,
    onCompanyClicked: (companyAggregation: CompanyAggregation) -> Unit
) {
    // The caller's modifier is kept and the locator tag is appended to it. A tapped
    // CompanyAggregation goes straight to onCompanyClicked, and the see-more tap goes to
    // onSeeMoreCompaniesClicked.
    JobsProfsAggregationsFilter(
        modifier = modifier.locatorTag(stringResource(id = R.string.jobs_companies_test_tag)),
        labelRes = R.string.jobs_companies,
        aggregations = companies,
        onAggregationClicked = onCompanyClicked,
        onSeeMoreClicked = onSeeMoreCompaniesClicked
    )
}

/**
 * Wraps the filter in JobsProfsTheme so the preview uses the app styling, and passes no-op
 * callbacks.
 */
@Composable
@Preview(showBackground = true)
private fun JobsCompaniesFilterPreview() {
    // Preview data holds two companies, so the items render side by side.
    JobsProfsTheme {
        JobsCompaniesFilter(
            onSeeMoreCompaniesClicked = {},
            companies = listOf(
                CompanyAggregation(
                    id = "31",
                    count = 3
                ),
                CompanyAggregation(
                    id = "2698",
                    count = 2
                )
            ),
            onCompanyClicked = {}
        )
    }
}
