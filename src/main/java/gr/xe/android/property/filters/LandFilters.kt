/*
 * Builds the land filter panel by stacking the price, square-meters, land checkbox and ad-age
 * filters, all driven by the same PropertyViewModel. The children are emitted straight into the
 * caller's layout with no container of their own, so the caller's layout decides how they are
 * arranged.
 */
package gr.xe.android.property.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.R

@Composable
fun LandFilters(viewModel: PropertyViewModel) {
    PriceFilter(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
    SquareMetersFilter(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
    LandCheckboxes(viewModel = viewModel)
    // The gap after the checkbox block comes from the shared uikit dimension rather than the fixed
    // 24.dp used between the other filters.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.checkbox_section_spacer)))
    PropertyAdAgeFilter(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
}
