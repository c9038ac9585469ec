package gr.xe.android.property.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.collectAsLazyPagingItems

import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertySearchViewModel
import gr.xe.android.property.viewmodel.PropertySelectedAdViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.errors.ErrorResultsContent
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.androidx.pagination.areLoading
import gr.xe.androidx.pagination.errorOrNull
import gr.xe.androidx.pagination.haveFinishedLoading

@Composable
fun PropertyResultsContent(
    viewModel: PropertyViewModel,
    onAdClick: (PropertyAd) -> Unit = {},
    onAdLongClick: (PropertyAd) -> Unit = {},
) {
    // Get the ads search result, as a lazy paging list
    val searchResult = viewModel.searchResult.collectAsLazyPagingItems()
    // These filters are nullable until observed and are passed through to the header as they
    // stand.
    val selectedPropertyTransactionType by viewModel.selectedPropertyTransactionType.observeAsState()
    val selectedPropertyType by viewModel.selectedPropertyType.observeAsState()
    val selectedMultiplePlaceDetails by viewModel.selectedMultiplePlaceDetails.observeAsState()
    // Falls back to the view model's default total until the flow emits, so the list header never
    // waits on a null count.
    val totalDocuments by viewModel.totalDocuments.collectAsState(
        initial = PropertySearchViewModel.DEFAULT_TOTAL_DOCUMENTS
    )
    val totalResults by viewModel.totalResults.observeAsState(initial = PropertySearchViewModel.DEFAULT_TOTAL_RESULTS)
    // Starts from an empty set so no ad is marked as favorite before the favorites load.
    val favoriteAdIds by viewModel.favoriteAdIds.observeAsState(initial = emptySet<String>())

    // Get the error state
    val error = searchResult.errorOrNull
    // The branch order decides what is shown: loading wins over an empty result, and the empty
    // state wins over an error, so an error with a zero total shows the empty state.
    if (searchResult.areLoading) {
        // Initial loading case: show the loading indicators
        PropertyAdListLoading(
            imageHeight = dimensionResource(R.dimen.property_ad_image_height)
        )
    } else if (searchResult.haveFinishedLoading && (totalResults == 0)) {
        // If have loaded but no items exist (ads search result is empty), show an empty state information
        PropertyNoResultsContent(
            header = {
                PropertyResultsHeader(
                    transactionType = selectedPropertyTransactionType,
                    propertyType = selectedPropertyType,
                    placeDetails = selectedMultiplePlaceDetails,
                    totalDocuments = 0,
                    totalResults = 0,
                )
            },
        ) {}
    } else if (error != null) {
        // If there is an error, show the error state
        val context = LocalContext.current
        // Retry refreshes the paging source and reloads favorites with the stored token, so the
        // list and its favorite marks recover together.
        ErrorResultsContent(
            error = error,
            action = {
                searchResult.refresh()
                // Also reload the favorite ads
                viewModel.getFavorites(context.getToken())
            },
        )
    } else {
        // Observed only in the list branch; until a success value arrives, no ad is selected (the
        // default of PropertySelectedAdViewModel).
        val selectedAd by viewModel.selectedAd.observeSuccessAsState()
        // Otherwise, show the ads search results list
        PropertyAdList(
            type = selectedPropertyTransactionType,
            propertyType = selectedPropertyType,
            placeDetails = selectedMultiplePlaceDetails,
            resultCount = totalDocuments,
            totalCount = totalResults,
            items = searchResult,
            ad = selectedAd,
            onAdClicked = onAdClick,
            selectedIds = favoriteAdIds.toList(),
            onFavoriteClicked = onAdLongClick,
            onVisibleAdChanged = { item -> viewModel.onSelectedAdChanged(item) }
        )
    }
}
