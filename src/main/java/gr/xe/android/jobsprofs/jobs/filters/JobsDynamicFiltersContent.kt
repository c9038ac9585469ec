/*
 * Builds the jobs filter panel from a JobsViewModel. The shared dynamic filters are always emitted
 * first. The company filter follows only when the search summary has companies and no company is
 * selected yet, and taps on it go to the view model.
 */
package gr.xe.android.jobsprofs.jobs.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsDynamicFiltersContent
import gr.xe.androidx.livedata.observeSuccessAsState

@Composable
fun JobsDynamicFiltersContent(
    tempViewModel: JobsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
    onSeeMoreCompaniesClicked: () -> Unit
) {
    val summaryModel = tempViewModel.searchSummaryResult.observeSuccessAsState().value
    // A null summary gives null companies, which the check below treats the same as an empty list.
    val companies = summaryModel?.companies
    val selectedCompanies by tempViewModel.selectedCompanies.observeAsState()

    JobsProfsDynamicFiltersContent(
        tempViewModel = tempViewModel,
        onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
        onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
        onSeeMoreAreasClicked = onSeeMoreAreasClicked
    )

    if (!companies.isNullOrEmpty()) {
        // A null selection, before the LiveData holds a value, counts as no selection. Any
        // selected company hides the filter.
        if (selectedCompanies.isNullOrEmpty()) {
            JobsCompaniesFilter(
                onSeeMoreCompaniesClicked = onSeeMoreCompaniesClicked,
                companies = companies,
                onCompanyClicked = tempViewModel::onSelectedAggregationAdded
            )
        }
    }
}
