/*
 * Builds the misc filter panel: the price filter, the misc checkbox block and the ad-age filter,
 * emitted into the caller's layout. Unlike the land panel, it has no square-meters filter.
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
fun MiscFilters(viewModel: PropertyViewModel) {
    PriceFilter(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
    // MiscCheckboxes takes a PropertyCheckboxesViewModel, so this call compiles only because
    // PropertyViewModel can be used as one.
    MiscCheckboxes(viewModel = viewModel)
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.checkbox_section_spacer)))
    PropertyAdAgeFilter(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
}
