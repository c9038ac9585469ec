/*
 * Lays out the parking filters in a fixed order: price, square meters, floor range, parking
 * checkboxes, then ad age. All of them are bound to one PropertyViewModel. No container is emitted
 * here, so the caller's layout arranges the stacked items.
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

/**
 * Display parking filters
 */
@Composable
fun ParkingFilters(viewModel: PropertyViewModel) {
    PriceFilter(viewModel)
    Spacer(modifier = Modifier.height(24.dp))

    SquareMetersFilter(viewModel)
    Spacer(modifier = Modifier.height(24.dp))

    // The enum's ordinal is passed as an Int, so reordering PropertyFloor constants changes this
    // value.
    FloorRangeFilter(viewModel, PropertyFloor.PARKING_SUB_LEVEL_4.ordinal)
    Spacer(modifier = Modifier.height(24.dp))

    ParkingCheckboxes(viewModel)
    Spacer(modifier = Modifier.height(dimensionResource(id = gr.xe.android.uikit.R.dimen.checkbox_section_spacer)))

    PropertyAdAgeFilter(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
}
