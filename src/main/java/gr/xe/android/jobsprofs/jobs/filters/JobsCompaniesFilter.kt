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

/**
 * Companies section of the jobs filters, drawn by the shared aggregations filter with the
 * companies title and a test locator tag. An empty list is passed through unchanged; callers
 * decide whether to show it.
 */
@Composable
fun JobsCompaniesFilter(
    modifier: Modifier = Modifier,
    onSeeMoreCompaniesClicked: () -> Unit,
    companies: List<CompanyAggregation>,
    onCompanyClicked: (companyAggregation: CompanyAggregation) -> Unit
) {
    // The locator tag comes from a string resource, so UI tests find this section by that resource
    // value rather than by its title.
    JobsProfsAggregationsFilter(
        modifier = modifier.locatorTag(stringResource(id = R.string.jobs_companies_test_tag)),
        title = R.string.jobs_companies,
        aggregations = companies,
        onAggregationClicked = onCompanyClicked,
        onSeeMoreClicked = onSeeMoreCompaniesClicked
    )
}

@Composable
@Preview(showBackground = true)
private fun JobsCompaniesFilterPreview() {
    // Preview data holds one unselected and one selected company, so both item states render side
    // by side.
    JobsProfsTheme {
        JobsCompaniesFilter(
            onSeeMoreCompaniesClicked = {},
            companies = listOf(
                CompanyAggregation(
                    companyId = "31",
                    companyText = "Example Company",
                    numberOfJobs = 3,
                    isSelected = false
                ),
                CompanyAggregation(
                    companyId = "2698",
                    companyText = "Sample Labs",
                    numberOfJobs = 2,
                    isSelected = true
                )
            ),
            onCompanyClicked = {}
        )
    }
}
