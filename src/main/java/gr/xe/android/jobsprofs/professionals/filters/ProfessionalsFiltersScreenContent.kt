/*
 * Builds the professionals filter screen, where edits go to a temporary view model and reach the
 * shared one only when the user confirms. The outer overload turns the refresh of the shared
 * model's paged results into runNewSearch. The inner overload lays out a top bar, the filter list
 * and a bottom bar. The bottom bar shows the temporary result count and can clear filters. When
 * keywords are valid, it can also copy the temporary values into the shared model, refresh the
 * results and navigate back.
 */
package gr.xe.android.jobsprofs.professionals.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersBottomBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.login.sharedpreferences.metadataFor
import gr.xe.kotlinx.request.getOrNull
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * Derives its search callback from commonViewModel's paging results rather than taking one from
 * the caller.
 */
@Composable
fun ProfessionalsFiltersScreenContent(
    onClickBack: () -> Unit,
    tempViewModel: ProfessionalsViewModel,
    commonViewModel: ProfessionalsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
) {
    // Collecting the paging flow gives a LazyPagingItems handle whose refresh reloads the search
    // from its source.
    val items = commonViewModel.searchResult.collectAsLazyPagingItems()

    ProfessionalsFiltersScreenContent(
        runNewSearch = { items.refresh() },
        onClickBack = onClickBack,
        tempViewModel = tempViewModel,
        commonViewModel = commonViewModel,
        onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
        onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
        onSeeMoreAreasClicked = onSeeMoreAreasClicked,
    )
}

/**
 * Takes runNewSearch directly, so the apply step can call any refresh callback without a paging
 * flow.
 */
@Composable
fun ProfessionalsFiltersScreenContent(
    runNewSearch: () -> Unit,
    onClickBack: () -> Unit,
    tempViewModel: ProfessionalsViewModel,
    commonViewModel: ProfessionalsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
) {
    // Summary for the temporary filters is null before its first emission, so the count falls back
    // to null and the loading flag to false.
    val dataStatus = tempViewModel.searchSummaryResult.observeAsState()

    Scaffold(
        topBar = {
            JobsProfsFiltersTopBar(
                title = stringResource(R.string.jobs_profs_filters),
                onClickBack = onClickBack
            )
        },
        bottomBar = {
            val totalResults = dataStatus.value
                ?.getOrNull()
                ?.totalResults
            val isKeywordsErrorState = tempViewModel.isKeywordsError().observeAsState(false)
            val focusManager = LocalFocusManager.current
            val context = LocalContext.current

            JobsProfsFiltersBottomBar(
                count = totalResults,
                onFirstButtonClick = { tempViewModel.clearFilters() },
                onSecondButtonClick = {
                    focusManager.clearFocus(force = true)

                    if (!isKeywordsErrorState.value) {
                        // Marks the shared search unsaved only when the filters differ; this runs
                        // before the copy, so it compares against the shared values as they were.
                        if (commonViewModel.filterValues != tempViewModel.filterValues) {
                            commonViewModel.onIsSearchSavedChanged(false)
                        }

                        // Metadata is read from the context for the Professionals vertical on each
                        // apply.
                        commonViewModel.metadataValues = context.metadataFor(BusinessVertical.Professionals)

                        // The copy comes before runNewSearch so the refresh runs after the applied
                        // values are set, and navigating back happens last.
                        commonViewModel.copyValuesFrom(tempViewModel)
                        runNewSearch()
                        onClickBack()
                    }
                },
            )
        },
        content = {
            ProfessionalsFiltersContent(
                modifier = Modifier.padding(it),
                tempViewModel = tempViewModel,
                onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
                onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
                onSeeMoreAreasClicked = onSeeMoreAreasClicked,
                isLoading = dataStatus.value?.isRunning ?: false
            )
        }
    )
}
