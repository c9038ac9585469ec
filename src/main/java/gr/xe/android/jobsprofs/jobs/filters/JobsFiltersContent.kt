/*
 * Builds the jobs filter panel as one vertical sequence inside JobsProfsFiltersContent: selected
 * aggregations, the place picker with distance options, sorting, keywords, dynamic filters and ad
 * age, with dimension-resource spacers between them. Every section reads from and writes to the
 * single JobsViewModel passed in, and this function keeps no state of its own. It observes the
 * view model's LiveData, so the panel recomposes when those values change. The four see-more
 * callbacks are only passed on to the dynamic filters section.
 */
package gr.xe.android.jobsprofs.jobs.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsDistanceOptionFilter
import gr.xe.android.jobsprofs.shared.filters.JobsProfsAdAgeFilter
import gr.xe.android.jobsprofs.shared.filters.JobsProfsDynamicFiltersLoading
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersContent
import gr.xe.android.jobsprofs.shared.filters.JobsProfsKeywordsFilter
import gr.xe.android.jobsprofs.shared.filters.JobsProfsSelectedAggregations
import gr.xe.android.jobsprofs.shared.filters.JobsProfsSortingOptionsFilter
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme

@Composable
fun JobsFiltersContent(
    modifier: Modifier = Modifier,
    tempViewModel: JobsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
    onSeeMoreCompaniesClicked: () -> Unit,
    isLoading: Boolean = false,
) {
    JobsProfsFiltersContent(modifier = modifier) {

        val spacingTop = dimensionResource(id = R.dimen.jobs_profs_filters_spacing_top)
        val spacingBottom = dimensionResource(id = R.dimen.jobs_profs_filters_spacing_bottom)

        val spacingBetween = dimensionResource(id = R.dimen.jobs_profs_filters_spacing_between)

        // The value is null until the LiveData first emits, so the chips are skipped until then;
        // an empty list also hides them together with their trailing spacer.
        val selectedAggregations by tempViewModel.selectedAggregations.observeAsState()

        // One flag drives both animated blocks below, so the gap and the distance options always
        // appear and disappear together.
        val hasSelectedPlaces = tempViewModel.selectedPlacesValue.isNotEmpty()

        //Margin from filters header
        //====================================
        Spacer(modifier = Modifier.height(spacingTop))

        //Selected filters
        //====================================
        selectedAggregations?.let { selectedAggregations ->
            if (selectedAggregations.isNotEmpty()) {
                // Tapping a chip removes it through the view model, and getCategory resolves the
                // category for each chip by id.
                JobsProfsSelectedAggregations(
                    aggregations = selectedAggregations,
                    onSelectedAggregationClicked = tempViewModel::onSelectedAggregationRemoved,
                    getCategory = tempViewModel::findJobsProfsCategoryById,
                )
                Spacer(modifier = Modifier.height(spacingBetween))
            }
        }

        //Selected places or Proximity options
        //====================================
        JobsPlacesClickableFieldFilter(viewModel = tempViewModel)
        // The spacer is animated along with the distance options, so the gap collapses when no
        // place is selected instead of leaving a double gap before the sort options.
        AnimatedVisibility(visible = hasSelectedPlaces) {
            Spacer(modifier = Modifier.height(spacingBetween))
        }
        AnimatedVisibility(visible = hasSelectedPlaces) {
            JobsDistanceOptionFilter(viewModel = tempViewModel)
        }

        Spacer(modifier = Modifier.height(spacingBetween))

        //Sort options
        //====================================
        JobsProfsSortingOptionsFilter(viewModel = tempViewModel)

        Spacer(modifier = Modifier.height(spacingBetween))

        //Keywords
        //====================================
        val isKeywordsError by tempViewModel.isKeywordsError().observeAsState(false)
        JobsProfsKeywordsFilter(viewModel = tempViewModel, isError = isKeywordsError)

        Spacer(modifier = Modifier.height(spacingBetween))

        //Dynamic Jobs Filters
        //====================================
        if (isLoading)
            JobsProfsDynamicFiltersLoading()
        else
            JobsDynamicFiltersContent(
                tempViewModel = tempViewModel,
                onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
                onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
                onSeeMoreAreasClicked = onSeeMoreAreasClicked,
                onSeeMoreCompaniesClicked = onSeeMoreCompaniesClicked,
            )

        //Ad age filter
        //====================================
        JobsProfsAdAgeFilter(viewModel = tempViewModel)

        // The bottom spacing closes the list after the ad age filter.
        Spacer(modifier = Modifier.height(spacingBottom))
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsFiltersContentPreview() {
    // The preview renders only an empty theme block, without the filter content.
    JobsProfsTheme {}
}
