/*
 * Stacks an area label with a divider, a fixed vertical gap and a place filter, passing the view
 * model and enabled flag straight to the filter; the preview shows it enabled inside the theme.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.geoapi_android.R
import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun PlaceFilterWithLabel(viewModel: PlacesViewModel, enabled: Boolean) {
    LabelWithDivider(label = stringResource(R.string.area))
    // Gap height is read from the UI kit module's dimension resources, not from this module's R.
    Spacer(
        modifier = Modifier.height(dimensionResource(gr.xe.android.uikit.R.dimen.filter_field_to_filter_label_padding))
    )
    PlaceFilter(viewModel = viewModel, enabled = enabled)
}

@Preview(showBackground = true, name = "place filter with label")
@Composable
private fun Preview3() {
    XeTheme {
        PlaceFilterWithLabel(placesViewModel(LocalContext.current), true)
    }
}
