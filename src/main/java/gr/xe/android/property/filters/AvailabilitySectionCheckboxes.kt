/*
 * Renders the availability filter as a labelled divider followed by checkboxes for the free and
 * rented flags. Their checked state follows the view model's selectedFlags LiveData, and each
 * toggle goes back through onFlagChanged.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyCheckboxesViewModel
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun AvailabilitySectionCheckboxes(
	viewModel: PropertyCheckboxesViewModel
) {
	// DEFAULT_SELECTED_FLAGS is used until the LiveData emits, so the checkboxes render with a
	// defined state from the first frame.
	val selectedFlags by viewModel.selectedFlags.observeAsState(
		PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS
	)

	LabelWithDivider(stringResource(id = R.string.availability))
	CheckboxSection(
		selectedFlags = selectedFlags,
		onFlagChanged = viewModel::onFlagChanged,
		flags = listOf(
			PropertyFlag.Availability.IsFree,
			PropertyFlag.Availability.IsRented
		)
	)
}
