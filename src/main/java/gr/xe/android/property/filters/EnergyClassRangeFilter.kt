/*
 * Shows an energy-class range as two dropdowns offering every PropertyEnergyClass value. The
 * selections start at DEFAULT_ENERGY_CLASS until the view model's LiveData emits, and each pick is
 * reported back through the matching min or max handler.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyEnergyClass
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.property.viewmodel.energyClassToShow
import gr.xe.android.uikit.dropdowns.DropdownRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun EnergyClassRangeFilter(
    viewModel: PropertyRangeFiltersViewModel,
) {
    LabelWithDivider(label = stringResource(R.string.energy_class))

    val energyClassMin =
        viewModel.energyClassMin.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS)
    val energyClassMax =
        viewModel.energyClassMax.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS)

    // Both dropdowns list the same enum values, labelled through the energyClassToShow string
    // resource. This code does not check that the min is ordered before the max.
    DropdownRangeFilter(
        selectedItemMin = energyClassMin.value,
        selectedItemMax = energyClassMax.value,
        onMinItemSelected = {
            viewModel.onEnergyClassMinChanged(it)
        },
        onMaxItemSelected = {
            viewModel.onEnergyClassMaxChanged(it)
        },
        labelMin = stringResource(R.string.from),
        labelMax = stringResource(R.string.to),
        items = PropertyEnergyClass.values(),
        minLabel = { stringResource(id = it.energyClassToShow) },
        maxLabel = { stringResource(id = it.energyClassToShow) },
        testTagResId = R.string.energy_class_test_tag,
    )
}
