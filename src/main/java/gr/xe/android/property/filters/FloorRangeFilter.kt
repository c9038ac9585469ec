/*
 * Shows a labelled floor range picker tied to the view model. The current minimum and maximum
 * floors come from two observed LiveData values. The dropdown lists a slice of PropertyFloor
 * entries, and each pick is sent back through the view model's change handlers.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.property.viewmodel.floorToShow
import gr.xe.android.uikit.dropdowns.DropdownRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider

/**
 * from is inclusive and to exclusive, since both go to copyOfRange; it throws unless 0 <= from <=
 * to <= PropertyFloor count, and the defaults list every floor.
 */
@Composable
fun FloorRangeFilter(
    viewModel: PropertyRangeFiltersViewModel,
    from: Int = 0,
    to: Int = PropertyFloor.values().size
) {
    LabelWithDivider(label = stringResource(R.string.floor))

    // Until the LiveData emits, both ends show DEFAULT_FLOOR.
    val floorMin by viewModel.floorMin.observeAsState(initial = PropertyRangeFiltersViewModel.DEFAULT_FLOOR)
    val floorMax by viewModel.floorMax.observeAsState(initial = PropertyRangeFiltersViewModel.DEFAULT_FLOOR)

    // initialEnumOrdinal receives from, the ordinal of the slice's first item; with from = 2, list
    // index 0 is the PropertyFloor entry with ordinal 2.
    DropdownRangeFilter(
        selectedItemMin = floorMin, selectedItemMax = floorMax, minLabel = { stringResource(id = it.floorToShow) },
        maxLabel = { stringResource(id = it.floorToShow) },
        items = PropertyFloor.values().copyOfRange(from,to),
        onMinItemSelected = { viewModel.onFloorMinChanged(it) },
        onMaxItemSelected = { viewModel.onFloorMaxChanged(it) },
        labelMin = stringResource(id = R.string.from),
        labelMax = stringResource(id = R.string.to),
        testTagResId = R.string.floor_test_tag,
        initialEnumOrdinal = from
        )
}
