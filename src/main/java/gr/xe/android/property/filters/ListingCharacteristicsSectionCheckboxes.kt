/*
 * Shows a labelled "listing characteristics" group of three checkboxes: has photos, published by a
 * user and published by a professional. Their checked state comes from the view model's
 * selectedFlags LiveData, and each toggle is sent back to the view model together with the current
 * Android context.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyCheckboxesViewModel
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun ListingCharacteristicsSectionCheckboxes(viewModel: PropertyCheckboxesViewModel) {
    // Until the LiveData emits its first value, observeAsState returns DEFAULT_SELECTED_FLAGS, so
    // the checkboxes never see a null selection.
    val selectedFlags by viewModel.selectedFlags.observeAsState(initial = PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS)
    // The context is read here, during composition, because the onFlagChanged lambda runs later
    // from a click, where LocalContext cannot be read.
    val context = LocalContext.current

    LabelWithDivider(
        label = stringResource(R.string.listing_characteristics)
    )

    CheckboxSection(
        selectedFlags = selectedFlags,
        onFlagChanged = { flag, isChecked ->
            viewModel.onFlagChanged(flag, isChecked, context = context)
        },
        flags = listOf(
            PropertyFlag.HasPhotos,
            PropertyFlag.IsPublished.ByUser,
            PropertyFlag.IsPublished.ByProfessional,
        )
    )
}
