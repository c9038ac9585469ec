/*
 * Shows the bedrooms part of the property range filters: a labelled divider, then a pair of
 * "from"/"to" dropdowns. The selected values come from the view model's LiveData, and changes go
 * back through its min and max callbacks. Both dropdowns offer every PropertyNumOfBedrooms value,
 * labelled by each value's string resource.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyNumOfBedrooms
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.property.viewmodel.numberOfBedroomsToShow
import gr.xe.android.uikit.dropdowns.DropdownRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun BedroomsRangeFilter(viewModel: PropertyRangeFiltersViewModel) {
    LabelWithDivider(label = stringResource(id = R.string.bedrooms))

    val defaultBedroomsValue = PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS

    // Both states start at DEFAULT_BEDROOMS until the LiveData emits, so the first composition
    // already has a value to show.
    val numOfBedroomsMin =
        viewModel.numOfBedroomsMin.observeAsState(initial = defaultBedroomsValue)
    val numOfBedroomsMax =
        viewModel.numOfBedroomsMax.observeAsState(initial = defaultBedroomsValue)
    // The arguments are positional, so their order matters: selected min and max, their label
    // mappers, the options, the min and max callbacks, then the two captions.
    DropdownRangeFilter(
        numOfBedroomsMin.value,
        numOfBedroomsMax.value,
        { stringResource(it.numberOfBedroomsToShow) },
        { stringResource(it.numberOfBedroomsToShow) },
        PropertyNumOfBedrooms.values(),
        { viewModel.onNumOfBedroomsMinChanged(it) },
        { viewModel.onNumOfBedroomsMaxChanged(it) },
        stringResource(id = R.string.from),
        stringResource(id = R.string.to),
        testTagResId = R.string.bedrooms_test_tag,
    )
}
