/*
 * Shows, as a Compose-filled fragment, the unified master types from the jobs view model's search
 * summary and lets the user pick one. A pick is handed to the view model as a selected
 * aggregation, then the screen navigates up. The view model is either injected through the
 * constructor or taken from the filters navigation graph's scope, so other screens that get it
 * from that graph share its state. The list is drawn only once the summary holds master types.
 */
package gr.xe.android.jobsprofs.jobs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import androidx.navigation.navGraphViewModels
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.jobsprofs.shared.filters.JobsProfsUnifiedMasterTypesScreen
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.getOrNull

class JobsUnifiedMasterTypesScreen(injectedViewModel: JobsViewModel? = null) :
    JobsProfsUnifiedMasterTypesScreen(),
    Screen {

    // An injected view model is served as is; otherwise the one scoped to the filters navigation graph is used.
    private val viewModel: JobsViewModel by if (injectedViewModel != null) {
        // The store producer gives a fresh ViewModelStore and the factory returns the injected
        // instance, so the lazy yields that object instead of building a new JobsViewModel.
        createViewModelLazy(
            JobsViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * The factory ignores modelClass and casts, which holds because this lazy only
                     * ever asks for JobsViewModel.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedViewModel as T
                }
            }
        )
    } else {
        // Lookup happens on first access, so the fragment must by then sit inside the
        // jobs_filters_navigation_graph back stack.
        navGraphViewModels<JobsViewModel>(R.id.jobs_filters_navigation_graph)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        JobsProfsTheme {
            // Locators are enabled on the scaffold so that locatorTag on the list below takes
            // effect.
            Scaffold(
                modifier = Modifier.enableLocators(),
                topBar = {
                    JobsProfsFiltersTopBar(
                        title = getString(R.string.jobs_profs_master_types),
                        onClickBack = { goToPreviousScreen { it.navigateUp() } }
                    )
                }
            ) {
                // observeAsState recomposes this block on each new search summary and gives null
                // before the first value arrives.
                val searchSummary = viewModel.searchSummaryResult.observeAsState().value
                val masterTypes = searchSummary?.getOrNull()?.unifiedMasterTypes

                // While the summary or its master types are null, nothing is drawn below the top
                // bar.
                if (masterTypes != null) {
                    // Scrolling is on the column itself, so a long list of master types stays
                    // reachable.
                    Column(
                        modifier = Modifier
                            .locatorTag(stringResource(id = R.string.jobs_unified_master_types_list_test_tag))
                            .verticalScroll(rememberScrollState())
                            .padding(
                                horizontal = dimensionResource(R.dimen.jobs_profs_filters_screens_left_padding)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A click first records the item in the view model and only then navigates
                        // up, so the previous screen sees the selection.
                        JobsProfsItems(
                            items = masterTypes,
                            onItemClicked = { clickedItem ->
                                viewModel.onSelectedAggregationAdded(clickedItem)
                                goToPreviousScreen { it.navigateUp() }
                            }
                        ) {
                            // The trailing lambda passes each value it receives to
                            // findJobsProfsCategoryById.
                            viewModel.findJobsProfsCategoryById(it)
                        }

                        // Adds space after the last item, inside the scrolling column.
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.jobs_profs_filter_items_vertical_padding)))
                    }
                }
            }
        }
    }
}
