/*
 * Renders the property search filters screen: a top bar, a scrollable column of filter fields, and
 * a bottom bar with the hit count and actions. Every field edits tempViewModel only, so changes
 * stay out of the active search until they are applied. When the results button is pressed and the
 * keywords are valid, the values are copied into commonViewModel, a new search runs, and the
 * screen closes. The first overload turns the common model's paged results into the refresh
 * callback that the second overload expects. Tapping anywhere outside a field clears focus.
 */
package gr.xe.android.property.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.geoapi_android.ui.MultiplePlacesFiltersFieldWithLabel
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.PropertyTypesViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.bottombar.FiltersBottomBar
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.kotlinx.request.getOrNull

@Composable
fun PropertyFiltersContent(
    onClickBack: () -> Unit,
    tempViewModel: PropertyViewModel,
    commonViewModel: PropertyViewModel
) {
    // The paged results are collected here so that their refresh method can act as runNewSearch,
    // which makes the list reload with the newly applied filters.
    val items = commonViewModel.searchResult.collectAsLazyPagingItems()
    PropertyFiltersContent(
        items::refresh,
        onClickBack,
        tempViewModel,
        commonViewModel
    )
}

@Preview
@Composable
private fun PropertyFiltersContentPreview() {
    PropertyTheme {
    }
}

@Suppress("LongMethod")
@Composable
fun PropertyFiltersContent(
    runNewSearch: () -> Unit,
    onClickBack: () -> Unit,
    tempViewModel: PropertyViewModel,
    commonViewModel: PropertyViewModel
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // The click handler sits on the whole surface, so tapping outside an input clears focus and
    // hides the keyboard, with no ripple.
    Surface(
        modifier = Modifier
            .enableLocators()
            .locatorTag(stringResource(R.string.property_filters_clickable_surface))
            .clickableNoMergeNoRipple { focusManager.clearFocus() }
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Top bar with title and back button
            TopBarWithTitle(
                onClickBack = onClickBack,
                title = stringResource(UikitR.string.filters)
            )

            // keywordsError is read once at this level because the same value marks the keywords
            // field and also blocks the results action in the bottom bar.
            val keywordsError by tempViewModel.isKeywordsError().observeAsState(initial = false)
            val scrollState = rememberScrollState()

            // Make this weighted column scrollable
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.property_filters_horizontal_padding)
                    )
                    .verticalScroll(scrollState)
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                // Place field
                MultiplePlacesFiltersFieldWithLabel(tempViewModel)

                Spacer(modifier = Modifier.height(24.dp))

                // Selecting the transaction type
                PropertyTransactionTypeFilterWithLabel(tempViewModel)

                Spacer(modifier = Modifier.height(24.dp))

                // Selecting the kind of property
                PropertyTypeFilterWithLabel(tempViewModel)

                Spacer(modifier = Modifier.height(24.dp))

                // Sort by field
                PropertySortingOptionFilter(tempViewModel)

                // Extra filters depending on the selected kind of property
                Spacer(modifier = Modifier.height(24.dp))
                // Until the LiveData emits, the type is DEFAULT_PROPERTY_TYPE, so one extra filter
                // block still renders on first composition.
                val type by tempViewModel.selectedPropertyType.observeAsState(
                    PropertyTypesViewModel.DEFAULT_PROPERTY_TYPE
                )
                // Only the block for the selected type is shown. For example, switching from
                // Residence to Land replaces ResidenceFilters with LandFilters, while the fields
                // above stay in place.
                when(type) {
                    PropertyType.Residence -> ResidenceFilters(tempViewModel)
                    PropertyType.Professional -> ProfessionalFilters(tempViewModel)
                    PropertyType.Land -> LandFilters(tempViewModel)
                    PropertyType.Parking -> ParkingFilters(tempViewModel)
                    PropertyType.Misc -> MiscFilters(tempViewModel)
                }

                // Keywords field
                PropertyKeywordsFilter(tempViewModel, keywordsError)

                Spacer(modifier = Modifier.height(24.dp))
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp
            )

            // Start bottom bar area
            val searchSummary by tempViewModel.searchSummaryResult.observeAsState()
            // searchSummary is null until the LiveData emits, and getOrNull unwraps the request
            // result. Either case can leave numResults null when FiltersBottomBar receives it.
            val integer = searchSummary?.getOrNull()
            // Summary of hits
            // Clear button
            // Action with label
            FiltersBottomBar(
                numResults = integer,
                onFiltersClick = { tempViewModel.clearFilters() },
                onResultsClick = {
                    focusManager.clearFocus(force = true)
                    if (!keywordsError) {
                        // Any difference between the edited values and the applied ones marks the
                        // search as no longer saved. Identical values keep the saved state.
                        if (commonViewModel.filterValues != tempViewModel.filterValues) {
                            commonViewModel.onIsSearchSavedChanged(false)
                        }
                        // The context metadata is set on the common model before the values are
                        // copied and the search runs.
                        commonViewModel.setMetadata(context.metadata)
                        commonViewModel.copyValuesFrom(tempViewModel)
                        // The order matters: refreshing before copyValuesFrom would reload with
                        // the old filters. onClickBack then closes the screen after the search has
                        // started.
                        runNewSearch()
                        onClickBack()
                    }
                },
                testTag = R.string.property_filters_bottom_bar_test_tag
            )
        }
    }
}
