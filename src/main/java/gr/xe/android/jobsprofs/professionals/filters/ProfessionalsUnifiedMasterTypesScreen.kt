/*
 * Shows a scrollable list of unified master types from the view model's latest search summary
 * result and lets the user pick one as a filter. The fragment gets its ProfessionalsViewModel
 * either from an instance passed to the constructor or from the filters nav graph. onCreateView
 * builds a themed Scaffold whose top bar goes back to the previous screen. Its body observes
 * searchSummaryResult and, once master types are present, lists them. A click records the chosen
 * aggregation in the view model and then goes back.
 */
package gr.xe.android.jobsprofs.professionals.filters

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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.navGraphViewModels
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.jobsprofs.shared.filters.JobsProfsUnifiedMasterTypesScreen
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.getOrNull

class ProfessionalsUnifiedMasterTypesScreen(
    injectedViewModel: ProfessionalsViewModel? = null
) : JobsProfsUnifiedMasterTypesScreen(), Screen {

    // An injected view model is served from its own store; otherwise it is shared through the filters nav graph
    val viewModel: ProfessionalsViewModel by if (injectedViewModel != null) {
        // The store lambda creates a new ViewModelStore, and the factory ignores modelClass and
        // always returns the injected instance. The cast holds only because the requested class is
        // ProfessionalsViewModel.
        createViewModelLazy(
            ProfessionalsViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * Returning the concrete instance as the generic T cannot be checked at
                     * compile time.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedViewModel as T
                }
            }
        )
    } else {
        // Any other destination in this graph that asks for ProfessionalsViewModel receives the
        // same instance. The graph must be on the back stack when viewModel is first read, or the
        // lookup throws.
        navGraphViewModels<ProfessionalsViewModel>(R.id.professionals_filters_navigation_graph)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            JobsProfsTheme {
                Scaffold(
                    topBar = {
                        JobsProfsFiltersTopBar(
                            title = getString(R.string.jobs_profs_master_types)
                        ) {
                            // The back action in the top bar uses the same navigate-up path as a
                            // list selection.
                            goToPreviousScreen { it.navigateUp() }
                        }
                    },
                ) { innerPadding ->
                    val status = viewModel.searchSummaryResult.observeAsState()

                    // Before the LiveData first emits, status.value is null, so this resolves to
                    // null.
                    val unifiedMasterTypes = status.value?.getOrNull()?.unifiedMasterTypes
                    // Leaves the body empty for now. Recomposition runs this block again when the
                    // LiveData emits a result that has master types.
                    if (unifiedMasterTypes == null) return@Scaffold

                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.jobs_profs_filters_screens_left_padding)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The selection is passed to the view model before navigating up. This
                        // lets the previous screen read the updated filters once it is shown
                        // again.
                        JobsProfsItems(
                            items = unifiedMasterTypes,
                            onItemClicked = { clickedMasterType ->
                                viewModel.onSelectedAggregationAdded(clickedMasterType)
                                goToPreviousScreen { it.navigateUp() }
                            },
                            findCategoryById = viewModel::findJobsProfsCategoryById
                        )

                        // Trailing vertical spacer after the last item
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(id = R.dimen.jobs_profs_filter_items_vertical_padding)
                            )
                        )
                    }
                }
            }
        }
    }
}
