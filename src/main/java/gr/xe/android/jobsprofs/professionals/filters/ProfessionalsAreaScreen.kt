/*
 * Shows the professionals area filter as a Compose screen. It observes the view model's area
 * aggregations and lists them in a scrolling, padded column. Tapping an item records it with
 * onSelectedAggregationAdded and then navigates up, while the top bar's back action navigates up
 * without a selection. The view model is either a constructor-supplied instance handed out through
 * Factory, or one scoped to the professionals filters nav graph, where other destinations of that
 * graph share it.
 */
package gr.xe.android.jobsprofs.professionals.filters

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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.navGraphViewModels
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsAreaScreen
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen

class ProfessionalsAreaScreen(
    injectedViewModel: ProfessionalsViewModel? = null
) : JobsProfsAreaScreen(),
    Screen {

    // An injected view model lives in its own store; otherwise it is scoped to the filters nav graph
    private val viewModel: ProfessionalsViewModel by if (injectedViewModel != null) {
        // The store producer makes a fresh ViewModelStore and the factory returns the injected
        // instance, so the screen uses exactly that object instead of resolving one from a parent
        // scope.
        createViewModelLazy(
            ProfessionalsViewModel::class,
            { ViewModelStore() },
            factoryProducer = { Factory(injectedViewModel) }
        )
    } else {
        // Resolving this on first access needs the professionals filters graph on the navigation
        // back stack.
        navGraphViewModels<ProfessionalsViewModel>(R.id.professionals_filters_navigation_graph)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        setContent {
            JobsProfsTheme {
                Scaffold(
                    topBar = {
                        val title = getString(R.string.jobs_profs_area)
                        JobsProfsFiltersTopBar(title = title) {
                            // Back from the top bar leaves the screen without adding any
                            // aggregation.
                            goToPreviousScreen { it.navigateUp() }
                        }
                    }
                ) { paddingValues ->
                    val areaAggregations by viewModel.areaAggregations.observeAsState()
                    // Nothing is drawn below the top bar until the LiveData holds a value, and an
                    // empty list also leaves the content blank.
                    areaAggregations?.let { aggregations ->
                        if (aggregations.isNotEmpty()) {
                            // Remembered so the scroll position survives recomposition.
                            val scrollState = rememberScrollState()
                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .padding(
                                        horizontal = dimensionResource(
                                            id = R.dimen.jobs_profs_filters_content_horizontal_padding
                                        )
                                    )
                            ) {
                                // The selection is stored in the shared view model before
                                // navigating up, so the previous screen can read it on return.
                                JobsProfsItems(
                                    items = aggregations,
                                    onItemClicked = {
                                        viewModel.onSelectedAggregationAdded(it)
                                        goToPreviousScreen { it.navigateUp() }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

    internal class Factory(private val injectedViewModel: ProfessionalsViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, which matches the single request made by the lazy above for
            // ProfessionalsViewModel.
            return injectedViewModel as T
        }
    }
}
