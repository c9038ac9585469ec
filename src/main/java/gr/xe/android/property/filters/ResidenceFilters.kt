/*
 * Shows the residence search filters as one sequence of filter composables that all read from and
 * write to the same PropertyViewModel, with a spacer between each pair. The view model is passed
 * straight to each filter, so PropertyViewModel must also satisfy narrower parameter types such as
 * PropertyRangeFiltersViewModel.
 */
package gr.xe.android.property.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.R

/**
 * Emits its children with no layout container of its own, so the caller's parent layout decides
 * how they stack.
 */
@Composable
internal fun ResidenceFilters(viewModel: PropertyViewModel) {
    // price
    PriceFilter(
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(24.dp))
    // square meters
    SquareMetersFilter(
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(24.dp))
    // bedrooms
    BedroomsRangeFilter(
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(24.dp))
    // bathrooms
    BathroomsRangeFilter(
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(24.dp))
    //construction year
    ConstructionYearFilter(
        viewModel = viewModel
    )
    // The floor filter below takes the ordinal of PARKING_SUB_LEVEL_4 as its upper bound, so
    // reordering the PropertyFloor entries changes that limit.
    Spacer(modifier = Modifier.height(24.dp))
    // floor
    FloorRangeFilter(
        viewModel = viewModel,
        to = PropertyFloor.PARKING_SUB_LEVEL_4.ordinal
    )
    Spacer(modifier = Modifier.height(24.dp))
    // price per area
    PricePerAreaFilter(
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(24.dp))
    // energy class
    EnergyClassRangeFilter(
        viewModel = viewModel
    )
    Spacer(modifier = Modifier.height(24.dp))
    // residence with checkbox inputs
    ResidenceCheckboxes(
        viewModel = viewModel
    )
    // age of ad
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.checkbox_section_spacer)))
    // The spacer above this one uses the shared checkbox section dimension instead of the fixed
    // 24dp gap.
    PropertyAdAgeFilter(
        viewModel = viewModel
    )
    // The trailing spacer leaves room after the last filter.
    Spacer(modifier = Modifier.height(24.dp))
}
