/*
 * Shows the subcategory filter for professional search as a Compose screen hosted in a fragment.
 * It reads the current search summary from ProfessionalsViewModel and lists its subcategories.
 * Tapping one records it as a selected aggregation and then navigates back. The view model comes
 * from the constructor when one is passed, and otherwise from the filters navigation graph. In the
 * graph case, the selection lands in the instance shared by every destination of that graph.
 */
package gr.xe.android.jobsprofs.professionals.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.navGraphViewModels
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsFiltersTopBar
import gr.xe.android.jobsprofs.shared.filters.JobsProfsItems
import gr.xe.android.jobsprofs.shared.filters.JobsProfsSubCategoriesScreen
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.domain.search.model.ProfessionalsSearchSummaryResult
import gr.xe.shared.domain.search.model.SubCategoryAggregation

/**
 * The constructor is internal, and its argument defaults to null, so normal creation uses the
 * graph-scoped view model.
 */
class ProfessionalsSubCategoriesScreen internal constructor(injectedViewModel: ProfessionalsViewModel? = null) :
    JobsProfsSubCategoriesScreen(),
    Screen {

    // An injected view model is served from a standalone store; otherwise it is scoped to the filters navigation graph.
    internal val viewModel: ProfessionalsViewModel by if (injectedViewModel != null) {
        // The lazy resolves only on first access, so the new store and the factory are used once.
        // The factory ignores the requested class and returns the injected instance.
        createViewModelLazy(
            viewModelClass = ProfessionalsViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    /**
                     * The cast holds because this lazy only ever requests ProfessionalsViewModel.
                     */
                    @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T = injectedViewModel as T
                }
            }
        )
    } else {
        // The graph's back stack entry is looked up when viewModel is first read, so the screen
        // must be shown inside that graph.
        navGraphViewModels<ProfessionalsViewModel>(R.id.professionals_filters_navigation_graph)
    }

    /**
     * setContent returns a View hosting the composition below, so the fragment needs no layout
     * file.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        JobsProfsTheme {
            // Both the top bar's back action and a tapped item leave through goToPreviousScreen
            // with navigateUp.
            Scaffold(
                topBar = {
                    JobsProfsFiltersTopBar(
                        title = getString(R.string.jobs_profs_sub_categories),
                        onClickBack = {
                            goToPreviousScreen { navController ->
                                navController.navigateUp()
                            }
                        }
                    )
                },
                content = { paddingValues: PaddingValues ->
                    val searchSummaryResultLiveData: LiveData<Status<ProfessionalsSearchSummaryResult>> = viewModel.searchSummaryResult
                    val searchSummaryResultState: Status<ProfessionalsSearchSummaryResult>? by searchSummaryResultLiveData.observeAsState()
                    searchSummaryResultState?.getOrNull()?.subCategories?.also { subCategories ->
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = dimensionResource(id = R.dimen.jobs_profs_filters_screens_left_padding)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This is reached only when the observed status yields a value with
                            // non-null subCategories. Before the first emission, or when getOrNull
                            // gives null, the content area stays empty. On a click the aggregation
                            // is added before navigating up, so the previous screen finds it
                            // already stored in the shared view model.
                            JobsProfsItems(
                                items = subCategories,
                                onItemClicked = { clickedSubCategories: SubCategoryAggregation ->
                                    viewModel.onSelectedAggregationAdded(aggregation = clickedSubCategories)
                                    goToPreviousScreen { navController ->
                                        navController.navigateUp()
                                    }
                                }
                            )
                            // Adds space after the last item, inside the scrolling column, so it
                            // scrolls together with the list.
                            Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.jobs_profs_filter_items_vertical_padding)))
                        }
                    }
                }
            )
        }
    }
}
