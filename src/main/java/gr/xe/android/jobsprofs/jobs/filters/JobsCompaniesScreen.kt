/*
 * A filter screen shows the companies from the view model's latest search summary and lets the
 * user pick one. Picking a company records it as a selected aggregation on the view model and
 * navigates up. The top bar's back button navigates up without recording anything. The view model
 * comes either from the constructor or from the filters navigation graph; in the graph case it is
 * shared with the other destinations in that graph. Bottom navigation is hidden while this screen
 * shows.
 */
package gr.xe.android.jobsprofs.jobs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.getOrNull

class JobsCompaniesScreen(injectedViewModel: JobsViewModel? = null) : BottomNavFragment(showBottomNavigation = false), Screen {

    // Uses the injected view model when given, otherwise the one scoped to the filters navigation graph.
    private val viewModel: JobsViewModel by if (injectedViewModel != null) {
        // With an injected model, the store producer supplies a fresh ViewModelStore and the
        // factory returns the given instance whatever class is requested, so the screen uses
        // exactly that object rather than one held by the graph.
        createViewModelLazy(
            JobsViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * The cast is unchecked because the factory ignores modelClass; it only holds
                     * because this lazy asks for JobsViewModel.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedViewModel as T
                }
            },
        )
    } else {
        navGraphViewModels<JobsViewModel>(R.id.jobs_filters_navigation_graph)
    }

    /**
     * The caller passes the navigation action as a receiver lambda on the fragment's
     * NavController; the Boolean it returns is discarded. Both callers here pass navigateUp.
     */
    internal fun goToPreviousScreen(navigateSafe: NavController.() -> Boolean) {
        navigateSafe(findNavController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = setContent {
        JobsProfsTheme {
            Scaffold(
                modifier = Modifier.enableLocators(),
                topBar = {
                    JobsProfsFiltersTopBar(
                        title = stringResource(id = R.string.jobs_companies),
                        onClickBack = { goToPreviousScreen { navigateUp() } },
                    )
                },
            ) {
                // Observing the LiveData recomposes this block whenever a new search summary is
                // posted. If no value has arrived, getOrNull yields null, or companies is null,
                // the content area below the top bar stays empty.
                val companiesList = viewModel.searchSummaryResult.observeAsState().value?.getOrNull()?.companies
                if (companiesList != null) {
                    Column(
                        modifier = Modifier
                            .locatorTag(stringResource(R.string.jobs_companies_list_test_tag))
                            .verticalScroll(rememberScrollState())
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.jobs_profs_filters_screens_left_padding),
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The click handler records the company on the view model first and only
                        // then navigates up, so the selection is stored before this screen leaves.
                        JobsProfsItems(
                            items = companiesList,
                            onItemClicked = { clickedCompany ->
                                viewModel.onSelectedAggregationAdded(clickedCompany)
                                goToPreviousScreen { navigateUp() }
                            }
                        )

                        // The spacer sits after the last item inside the scrolling column, adding
                        // room at the bottom of the list.
                        Spacer(Modifier.height(dimensionResource(id = R.dimen.jobs_profs_filter_items_vertical_padding)))
                    }
                }
            }
        }
    }
}
