/*
 * Lays out the search results screen as an extension on PropertySearchResultScreen, using its
 * viewModel, tempViewModel and savedSearchViewModel. A LaunchedEffect watches the
 * create-saved-search result. On success it shows a toast, marks the search as saved and closes
 * the sheet; on failure it shows a toast and keeps the sheet open. The create-saved-search sheet
 * is composed only while sheetState is visible. It reports its choices to savedSearchViewModel and
 * passes the chosen destinations to onCreateSavedSearch.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.savedsearch.view.CreateSavedSearchBottomSheet
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.toast.showSingleToast
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import kotlinx.coroutines.launch

/**
 * The results screen: the places top bar works on the temp view model (the places apply when its
 * dialog closes, through onPlacesChanged), the list and the map button on the shared one; the
 * create-saved-search sheet shows while sheetState is visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PropertySearchResultScreen.PropertyResultsContent(
    places: LazyPagingItems<PropertyAd>,
    sheetState: SheetState,
    onBackClick: () -> Unit,
    onFiltersClick: () -> Unit,
    onSaveSearchClick: () -> Unit,
    onPlacesChanged: () -> Unit,
    onCreateSavedSearch: (Set<NotificationDestination>) -> Unit,
) {
    // A flow collected as state and handed to the top bar as isSavedSearch, so the bar follows
    // every change.
    val isSavedSearch by viewModel.isSearchSaved.collectAsState()
    val createSearchResult by savedSearchViewModel.createSavedSearchResult.observeAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Clears the sheet's selections first, then hides the sheet in a coroutine because hide
    // suspends while it animates. Once the sheet is hidden, the isVisible check below drops it
    // from the composition.
    fun closeBottomSheet() {
        savedSearchViewModel.clearSelections()
        scope.launch { sheetState.hide() }
    }

    // Keyed on the result, so it reruns only when a new status arrives. A running status matches
    // neither branch here and shows only as isInProgress on the sheet.
    LaunchedEffect(createSearchResult) {
        createSearchResult?.let { result ->
            result onSuccess {
                context.showSingleToast(gr.xe.android.adactions.R.string.search_saved_successfully)
                // Flips isSearchSaved so the top bar's saved state updates.
                viewModel.onIsSearchSavedChanged(true)
                closeBottomSheet()
            } onFailure {
                context.showSingleToast(gr.xe.android.uikit.R.string.oops_something_went_wrong)
            }
        }
    }

    Scaffold(
        topBar = {
            PropertyResultsTopBar(
                viewModel = tempViewModel,
                onClickBack = onBackClick,
                onClickFilters = onFiltersClick,
                isSavedSearch = isSavedSearch,
                onClickSaveSearch = onSaveSearchClick,
                onDismiss = onPlacesChanged,
            )
        },
        floatingActionButton = { MapButtonContent(this)() },
        floatingActionButtonPosition = FabPosition.Center,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Ad taps go to onAdSelected and long presses go to onFavoriteClicked.
            PropertyResultsContent(
                viewModel = viewModel,
                onAdClick = ::onAdSelected,
                onAdLongClick = ::onFavoriteClicked,
            )
        }
    }

    // Composed only while the sheet is visible. A null destination set reaches onCreateSavedSearch
    // as an empty set, and the title offered is built from the current filter values.
    if (sheetState.isVisible) {
        XeTheme {
            CreateSavedSearchBottomSheet(
                state = sheetState,
                isInProgress = createSearchResult?.isRunning ?: false,
                onDismissRequest = ::closeBottomSheet,
                onSelectedSavedSearchTitleChanged = savedSearchViewModel::onSelectedSavedSearchTitleChanged,
                onSelectedNotificationFrequencyChanged = savedSearchViewModel::onSelectedNotificationFrequencyChanged,
                onSelectedDestinationsChanged = { onCreateSavedSearch(it.orEmpty()) },
                email = context.getUserEmail(),
                title = viewModel.filterValues.formattedRecommendedTitle(context),
                description = stringResource(gr.xe.android.savedsearch.R.string.property_saved_search_description),
            )
        }
    }
}
