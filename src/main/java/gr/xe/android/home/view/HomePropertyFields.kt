package gr.xe.android.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.geoapi_android.ui.MultiplePlacesHomeField
import gr.xe.android.home.R
import gr.xe.android.home.theme.HomeTheme
import gr.xe.android.property.filters.PropertyTransactionTypeFilter
import gr.xe.android.property.filters.PropertyTypeFilter
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The property criteria of the home screen: transaction type, property type and places, all kept
 * in the property view model that the results screen reads.
 */
@Composable
fun HomePropertyFields(viewModel: PropertyViewModel) {
    HomeTheme {
        // The fields are stacked with a fixed gap taken from a dimension resource, carrying the
        // locator tag from resources.
        Column(
            modifier = Modifier.locatorTag(stringResource(R.string.home_property_fields_test_tag)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.home_screen_fields_vertical_margin)),
        ) {
            // The order here is the order shown from top to bottom. All three fields write to the
            // same view model.
            PropertyTransactionTypeFilter(viewModel = viewModel)
            PropertyTypeFilter(viewModel = viewModel)
            MultiplePlacesHomeField(viewModel = viewModel)
        }
    }
}
