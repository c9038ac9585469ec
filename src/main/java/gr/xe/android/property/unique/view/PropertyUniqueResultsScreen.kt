/*
 * Shows the ads of a single ad group, named by the navigation argument adGroupId, by reusing
 * PropertyResultsScreen with bottom navigation turned off. The search starts in onCreate and can
 * be run again from the retry action in the content. The search request combines the filter values
 * and selected places of the inherited viewModel with the group id and metadata taken from the
 * context. Each time the screen resumes, the first ad of the latest result is pushed back to
 * viewModel as the selected ad.
 */
package gr.xe.android.property.unique.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gr.xe.android.property.R
import gr.xe.android.property.results.PropertyResultsScreen
import gr.xe.android.property.unique.viewmodel.PropertyUniqueViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.fragment.viewModels
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.getOrNull
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.shared.data.geoapi.placedetails.service.response.metadataPlaceIds

class PropertyUniqueResultsScreen(
    injectedViewModel: PropertyViewModel? = null,
    injectedPropertyUniqueViewModel: PropertyUniqueViewModel? = null,
) : PropertyResultsScreen(injectedViewModel = injectedViewModel, showBottomNavigation = false), Screen {

    /**
     * Supplies adGroupId, the only value in the search request that comes from this screen's
     * navigation arguments.
     */
    private val args: PropertyUniqueResultsScreenArgs by navArgs()

    internal val uniqueViewModel: PropertyUniqueViewModel by viewModels(injectedPropertyUniqueViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the search here rather than in onCreateView means it does not run again when
        // only the view is rebuilt, such as on return from the back stack.
        searchUniqueAds()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = setContent {
        PropertyTheme {
            Scaffold(
                modifier = Modifier.enableLocators(),
                topBar = {
                    TopBarWithTitle(
                        onClickBack = { findNavController().popBackStack() },
                        title = stringResource(id = R.string.property_ads)
                    )
                }
            ) {
                PropertyUniqueResultsContent(
                    uniqueViewModel = uniqueViewModel,
                    onAdClick = ::goToAdDetails,
                    onRetry = { searchUniqueAds() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is selected when there is no result yet, when the result holds no value, or when
        // the list is empty.
        restoreSelectedAdFromSearchResults()
    }

    private fun restoreSelectedAdFromSearchResults() {
        uniqueViewModel.searchResult.value?.getOrNull()?.firstOrNull()?.let { ad ->
            viewModel.onSelectedAdChanged(ad)
        }
    }

    internal fun searchUniqueAds() {
        // With no attached context the search is skipped, because metadata is read from it, so a
        // retry does nothing then.
        context?.let {
            uniqueViewModel.searchUniqueAds(
                propertyType = viewModel.filterValues.propertyType,
                propertyTransactionType = viewModel.filterValues.propertyTransactionType,
                adGroupId = args.adGroupId,
                placeIds = viewModel.selectedMultiplePlaceDetailsValue?.metadataPlaceIds,
                metadata = it.metadata
            )
        }
    }
}
