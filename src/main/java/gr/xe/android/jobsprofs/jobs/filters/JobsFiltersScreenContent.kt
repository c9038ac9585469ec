/*
 * Lets the user edit job search filters on a temporary view model, while a common view model holds
 * the search that is actually applied. The first overload collects the common view model's paged
 * search result and passes its refresh into the second overload as runNewSearch. The second
 * overload builds a scaffold with a top bar, content that shows loading while the temporary
 * summary request runs, and a bottom bar. The bottom bar shows the temporary total result count
 * and has two buttons, clear and apply. Applying copies the temporary values into the common view
 * model, refreshes the search and navigates back.
 */
package gr.xe.android.jobsprofs.jobs.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersBottomBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.login.sharedpreferences.metadataFor
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * Contains the [JobsFiltersContent]
 */
@Composable
fun JobsFiltersScreenContent(
    onClickBack: () -> Unit,
    tempViewModel: JobsViewModel,
    commonViewModel: JobsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreCompaniesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit
) {
    // Collecting the paging items here gives a handle whose refresh reloads the list that the
    // common view model's search result feeds.
    val pagingItem = commonViewModel.searchResult.collectAsLazyPagingItems()
    JobsFiltersScreenContent(
        runNewSearch = pagingItem::refresh,
        onClickBack = onClickBack,
        tempViewModel = tempViewModel,
        commonViewModel = commonViewModel,
        onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
        onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
        onSeeMoreCompaniesClicked = onSeeMoreCompaniesClicked,
        onSeeMoreAreasClicked = onSeeMoreAreasClicked
    )
}

/**
 * This overload takes runNewSearch directly, so the apply step needs no paging collection of its
 * own.
 */
@Composable
fun JobsFiltersScreenContent(
    runNewSearch: () -> Unit,
    onClickBack: () -> Unit,
    tempViewModel: JobsViewModel,
    commonViewModel: JobsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreCompaniesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.enableLocators(),
        topBar = {
            JobsProfsFiltersTopBar(
                title = stringResource(R.string.jobs_profs_filters),
                onClickBack = onClickBack
            )
        },
        bottomBar = {
            val totalResults = tempViewModel.searchSummaryResult.observeSuccessAsState().value?.totalResults
            val isKeywordsError by tempViewModel.isKeywordsError().observeAsState(false)
            val focusManager = LocalFocusManager.current
            val context = LocalContext.current
            val clearFilters = remember(tempViewModel) { { tempViewModel.clearFilters() } }
            JobsProfsFiltersBottomBar(
                count = totalResults,
                onFirstButtonClick = clearFilters,
                onSecondButtonClick = {
                    focusManager.clearFocus(true)
                    if (!isKeywordsError) {
                        // This is reached only when the keywords have no error; otherwise apply
                        // only clears focus and the screen stays open. Differing filters mark the
                        // search as not saved, and equal filters leave that flag unchanged.
                        if (commonViewModel.filterValues != tempViewModel.filterValues) {
                            commonViewModel.onIsSearchSavedChanged(false)
                        }
                        commonViewModel.metadataValues = context.metadataFor(BusinessVertical.Jobs)
                        commonViewModel.copyValuesFrom(tempViewModel)
                        // The refresh runs after the values are copied, so the common view model
                        // already holds the new filters when the search reloads; only then does
                        // the screen close.
                        runNewSearch()
                        onClickBack()
                    }
                }
            )
        }
    ) { paddingValues ->
        // Observe the temp ViewModel, which contains the new Summary
        val request by tempViewModel.searchSummaryResult.observeAsState()
        // A null request, when nothing has been observed yet, counts as not running, so the
        // content starts out not loading.
        val isTempRequestRunning = request?.isRunning == true
        JobsFiltersContent(
            modifier = Modifier.padding(paddingValues),
            tempViewModel = tempViewModel,
            onSeeMoreSubCategoriesClicked = onSeeMoreSubCategoriesClicked,
            onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
            onSeeMoreAreasClicked = onSeeMoreAreasClicked,
            onSeeMoreCompaniesClicked = onSeeMoreCompaniesClicked,
            isLoading = isTempRequestRunning
        )
    }
}
