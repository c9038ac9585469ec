/*
 * Stacks the professional property filters in a fixed order, all bound to the same view model,
 * with 24dp spacers between them except after the checkboxes, where the gap comes from a dimension
 * resource.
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

@Composable
fun ProfessionalFilters(viewModel: PropertyViewModel) {
    PriceFilter(viewModel = viewModel)

    Spacer(modifier = Modifier.height(24.dp))

    SquareMetersFilter(viewModel = viewModel)

    Spacer(modifier = Modifier.height(24.dp))

    ConstructionYearFilter(viewModel = viewModel)

    Spacer(modifier = Modifier.height(24.dp))

    // The upper bound is the ordinal of PARKING_SUB_LEVEL_4, so it depends on that constant's
    // position in PropertyFloor; reordering or inserting constants shifts the bound.
    FloorRangeFilter(
        viewModel = viewModel,
        to = PropertyFloor.PARKING_SUB_LEVEL_4.ordinal
    )

    Spacer(modifier = Modifier.height(24.dp))

    PricePerAreaFilter(viewModel = viewModel)

    Spacer(modifier = Modifier.height(24.dp))

    EnergyClassRangeFilter(viewModel = viewModel)

    Spacer(modifier = Modifier.height(24.dp))

    ProfessionalCheckboxes(viewModel = viewModel)

    Spacer(
        modifier = Modifier.height(dimensionResource(id = R.dimen.checkbox_section_spacer))
    )

    // This compiles only because PropertyViewModel is usable where an AdAgeViewModel is expected.
    PropertyAdAgeFilter(viewModel = viewModel)

    Spacer(
        modifier = Modifier.height(24.dp)
    )
}
