/*
 * Shows a list of job subcategories taken from the JobsViewModel search summary, inside a themed
 * scaffold with a back-navigating top bar. The view model is either a passed-in instance or the
 * one scoped to the jobs filters navigation graph. The list follows the summary LiveData and
 * recomposes when it changes. Tapping an item records it as a selected aggregation on the view
 * model and then navigates up.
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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.navGraphViewModels
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.jobsprofs.shared.filters.JobsProfsSubCategoriesScreen
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.getOrNull

class JobsSubCategoriesScreen @JvmOverloads constructor(injectedViewModel: JobsViewModel? = null) :
    JobsProfsSubCategoriesScreen(), Screen {
    // An injected view model lives in its own store; otherwise it is shared across the filters navigation graph
    private val viewModel: JobsViewModel by
    if (injectedViewModel != null) {
        // A fresh ViewModelStore per lazy means the injected instance is not registered with the
        // activity or graph, so no other screen will find it there.
        createViewModelLazy(JobsViewModel::class, storeProducer = { ViewModelStore() }, factoryProducer = { object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always returns the injected instance; the
                // unchecked cast matches because JobsViewModel is the only class requested.
                return injectedViewModel as T
            }
        }
        })
    } else {
        // Graph scoping gives every screen in the filters graph the same instance, so selections
        // made here reach the screen navigated back to.
        navGraphViewModels<JobsViewModel>(
            navGraphId = R.id.jobs_filters_navigation_graph
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
            JobsProfsTheme {
                Scaffold(topBar = {
                    JobsProfsFiltersTopBar(
                        title = getString(R.string.jobs_profs_sub_categories),
                        onClickBack = { goToPreviousScreen { it.navigateUp() } })
                }) {

                    // observeAsState starts as null, so nothing is listed until the summary
                    // LiveData emits a result from which getOrNull yields a value.
                    val summaryDto = viewModel.searchSummaryResult
                        .observeAsState().value?.getOrNull()

                    // When the summary or its subCategories is null, the scaffold body stays empty
                    // rather than showing a placeholder.
                    summaryDto?.subCategories?.let {
                        Column(verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = dimensionResource(id = R.dimen.jobs_profs_filters_screens_left_padding))) {
                            // The selection is stored before navigating up, so the previous screen
                            // reads the updated view model.
                            JobsProfsItems(items = it, onItemClicked = { clickedSubCategories ->
                                viewModel.onSelectedAggregationAdded(clickedSubCategories)
                                goToPreviousScreen { it.navigateUp() }
                            })
                            // The trailing spacer is inside the scrolling column, so the last item
                            // keeps bottom padding when scrolled to the end.
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.jobs_profs_filter_items_vertical_padding)))
                        }
                    }
                }
            }
        }
}
