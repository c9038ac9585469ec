/*
 * Shows a Compose screen, hosted in a fragment, that lists the area aggregations held by a
 * JobsViewModel and lets the user pick one as a filter. The view model comes from the jobs filters
 * navigation graph, or from the constructor when one is passed in. The screen draws the list from
 * the areaAggregations LiveData. A tap records the chosen area on the view model and then
 * navigates up, while the back button navigates up without recording anything.
 */
package gr.xe.android.jobsprofs.jobs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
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
import gr.xe.android.jobsprofs.shared.filters.JobsProfsAreaScreen
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen

class JobsAreasScreen(injectedViewModel: JobsViewModel? = null) :
    JobsProfsAreaScreen(), Screen {

    /**
     * The view model is resolved lazily, on first access, so the choice between graph scope and
     * the injected instance happens only once the screen first reads it.
     */
    private val viewModel: JobsViewModel by when (injectedViewModel) {
        // A navGraphViewModels instance is shared by every destination in
        // jobs_filters_navigation_graph, so an area added here can be seen by the other filter
        // screens in that graph.
        null -> navGraphViewModels<JobsViewModel>(R.id.jobs_filters_navigation_graph)
        // An injected view model lives in its own store and is handed out as is by the factory
        else -> createViewModelLazy(
            JobsViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * The cast is unchecked because the factory returns the injected instance
                     * whatever class is asked for; here only JobsViewModel is ever requested.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedViewModel as T
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        JobsProfsTheme {
            Scaffold(
                modifier = Modifier.enableLocators(),
                topBar = {
                    JobsProfsFiltersTopBar(
                        title = getString(R.string.jobs_profs_area),
                        onClickBack = {
                            goToPreviousScreen {
                                // Back leaves without calling the view model, so no area is added.
                                it.navigateUp()
                            }
                        }
                    )
                },
            ) {
                // observeAsState gives null until the LiveData first emits, so nothing but the top
                // bar is drawn until then.
                val areaAggregation by viewModel.areaAggregations.observeAsState()
                // A null or empty list also leaves the body blank.
                areaAggregation?.let { areas ->
                    if (areas.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .locatorTag(stringResource(R.string.jobs_areas_list_test_tag))
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = dimensionResource(R.dimen.jobs_profs_filters_content_horizontal_padding))
                        ) {
                            // The area is added before navigating up, so it is already in the view
                            // model when the previous screen is shown.
                            JobsProfsItems(
                                items = areas,
                                onItemClicked = { area ->
                                    viewModel.onSelectedAggregationAdded(area)
                                    goToPreviousScreen {
                                        it.navigateUp()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
