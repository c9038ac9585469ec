package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyNumOfBathrooms
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.property.viewmodel.numberOfBathroomsToShow
import gr.xe.android.property.viewmodel.testTag
import gr.xe.android.uikit.dropdowns.DropdownRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun BathroomsRangeFilter(
	viewModel: PropertyRangeFiltersViewModel,
) {
	LabelWithDivider(stringResource(id = R.string.bathrooms))
	// Both ends start from the same default, so before any emission the range shows equal low and
	// high values.
	val bathroomsMin by viewModel.numOfBathroomsMin.observeAsState(
		PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS
	)
	val bathroomsMax by viewModel.numOfBathroomsMax.observeAsState(
		PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS
	)

	// Both menus list every PropertyNumOfBathrooms value and use the same label mapping; each
	// selection goes to its own view-model callback, and the shown code does not keep low at or
	// below high.
	DropdownRangeFilter(
		rangeLow = bathroomsMin,
		rangeHigh = bathroomsMax,
		lowLabel = { stringResource(id = it.numberOfBathroomsToShow) },
		highLabel = { stringResource(id = it.numberOfBathroomsToShow) },
		menuValues = PropertyNumOfBathrooms.values(),
		onLowValueSelected = viewModel::onNumOfBathroomsMinChanged,
		onHighValueSelected = viewModel::onNumOfBathroomsMaxChanged,
		lowTextHint = stringResource(id = R.string.from),
		highTextHint = stringResource(id = R.string.to),
		testTag = { stringResource(id = it.testTag) },
		filterTitleTestTag = R.string.bathrooms_test_tag,
	)
}
