/*
 * Renders the bathrooms range filter as a min and max dropdown pair. Both bounds are read from the
 * range view model's LiveData, and each selection is written back through the matching change
 * handler. Every PropertyNumOfBathrooms value is offered in both dropdowns.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyNumOfBathrooms
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.property.viewmodel.numberOfBathroomsToShow
import gr.xe.android.uikit.dropdowns.DropdownRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun BathroomsRangeFilter(
	viewModel: PropertyRangeFiltersViewModel,
) {
	LabelWithDivider(stringResource(id = R.string.bathrooms))
	// Both bounds start at DEFAULT_BATHROOMS until their LiveData emits, so the min and max
	// dropdowns first show the same value.
	val bathroomsMin by viewModel.numOfBathroomsMin.observeAsState(
		PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS
	)
	val bathroomsMax by viewModel.numOfBathroomsMax.observeAsState(
		PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS
	)

	DropdownRangeFilter(
		selectedItemMin = bathroomsMin,
		selectedItemMax = bathroomsMax,
		minLabel = { stringResource(id = it.numberOfBathroomsToShow) },
		maxLabel = { stringResource(id = it.numberOfBathroomsToShow) },
		items = PropertyNumOfBathrooms.values(),
		onMinItemSelected = viewModel::onNumOfBathroomsMinChanged,
		onMaxItemSelected = viewModel::onNumOfBathroomsMaxChanged,
		labelMin = stringResource(id = R.string.from),
		labelMax = stringResource(id = R.string.to),
		testTagResId = R.string.bathrooms_test_tag,
	)
}
