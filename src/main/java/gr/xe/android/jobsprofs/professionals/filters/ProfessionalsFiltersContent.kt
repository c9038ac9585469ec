/*
 * Builds the professionals filters panel as a vertical column of shared filter widgets inside
 * JobsProfsFiltersContent, all reading from and writing to the one ProfessionalsViewModel passed
 * in. Selected-aggregation chips appear only when the observed list holds items. The sorting,
 * keyword and ad-age filters always render. The dynamic filters are swapped for a loading
 * placeholder while isLoading is true. The three see-more callbacks pass unchanged to the dynamic
 * filters, so the caller decides what they do.
 */
package gr.xe.android.jobsprofs.professionals.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.professionals.viewmodel.categories.DefaultJobsProfsCategoriesViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsAdAgeFilter
import gr.xe.android.jobsprofs.shared.filters.JobsProfsDynamicFiltersLoading
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersContent
import gr.xe.android.jobsprofs.shared.filters.JobsProfsKeywordsFilter
import gr.xe.android.jobsprofs.shared.filters.JobsProfsSelectedAggregations
import gr.xe.android.jobsprofs.shared.filters.JobsProfsSortingOptionsFilter
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme

@Composable
fun ProfessionalsFiltersContent(
    modifier: Modifier = Modifier,
    tempViewModel: ProfessionalsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
    isLoading: Boolean = false,
) {
    JobsProfsFiltersContent(modifier) {
        // The three dimension resources set every gap, so the panel's rhythm is changed in
        // resources rather than here.
        val spacingTop = dimensionResource(R.dimen.jobs_profs_filters_spacing_top)
        val spacingBottom = dimensionResource(R.dimen.jobs_profs_filters_spacing_bottom)
        val spacingBetween = dimensionResource(R.dimen.jobs_profs_filters_spacing_between)

        // observeAsState with no initial value yields null until the LiveData first emits, which
        // is why the null check below is needed.
        val selectedAggregations = tempViewModel.selectedAggregations.observeAsState().value

        Spacer(modifier = Modifier.height(spacingTop))

        // A null list and an empty list both skip the chips and their trailing spacer, so the
        // sorting filter never gets a doubled gap above it.
        if (selectedAggregations != null) {
            if (selectedAggregations.isNotEmpty()) {
                // Tapping a chip removes that aggregation through the view model, and each chip's
                // category is looked up by id in the same view model.
                JobsProfsSelectedAggregations(
                    aggregations = selectedAggregations,
                    onSelectedAggregationClicked = tempViewModel::onSelectedAggregationRemoved,
                    getCategory = tempViewModel::findJobsProfsCategoryById,
                )

                Spacer(modifier = Modifier.height(spacingBetween))
            }
        }

        JobsProfsSortingOptionsFilter(viewModel = tempViewModel)

        Spacer(modifier = Modifier.height(spacingBetween))

        // Starting at false keeps the keyword field out of its error state before the first
        // emission.
        val isKeywordsError = tempViewModel.isKeywordsError().observeAsState(false).value

        JobsProfsKeywordsFilter(
            viewModel = tempViewModel,
            isError = isKeywordsError,
        )

        Spacer(modifier = Modifier.height(spacingBetween))

        // isLoading defaults to false, so callers that omit it always get the dynamic filters.
        if (isLoading) {
            JobsProfsDynamicFiltersLoading()
        } else {
            ProfessionalsDynamicFiltersContent(
                tempViewModel = tempViewModel,
                onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
                onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
                onSeeMoreAreasClicked = onSeeMoreAreasClicked,
            )
        }

        Spacer(modifier = Modifier.height(spacingBetween))

        JobsProfsAdAgeFilter(viewModel = tempViewModel)

        Spacer(modifier = Modifier.height(spacingBottom))
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalsFiltersContentPreview() {
    JobsProfsTheme {
        // The preview builds a view model from an empty SavedStateHandle, passes no-op callbacks
        // and leaves isLoading false.
        ProfessionalsFiltersContent(
            tempViewModel = ProfessionalsViewModel(
                SavedStateHandle(),
                jobsProfsCategoriesViewModel = DefaultJobsProfsCategoriesViewModel()
            ),
            onSeeMoreSubCategoriesClicked = { },
            onSeeMoreUnifiedMasterTypesClicked = { },
            onSeeMoreAreasClicked = { }
        )
    }
}
