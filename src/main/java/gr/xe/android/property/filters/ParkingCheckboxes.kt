/*
 * Renders the parking checkbox filters as one column: two labelled sections built from fixed
 * PropertyFlag.Parking lists, then the shared availability and listing-characteristics sections.
 * Both CheckboxSection calls read one observed selectedFlags value, and every toggle they report
 * goes back through viewModel.onFlagChanged. The view model therefore holds the selection, and
 * this UI only redraws from what it emits.
 */
package gr.xe.android.property.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyCheckboxesViewModel
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Displays checkboxes related to parking filters
 */
@Composable
fun ParkingCheckboxes(
    viewModel: PropertyCheckboxesViewModel,
) {
    // Until the LiveData emits, observeAsState yields DEFAULT_SELECTED_FLAGS, so the first
    // composition already has a selection to draw; each later emission recomposes both sections.
    val selectedFlagsValue by viewModel.selectedFlags.observeAsState(PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS)
    Column(
        modifier = Modifier.locatorTag(stringResource(id = R.string.parking_checkboxes_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(label = stringResource(id = R.string.amenities_and_property_characteristics))

        // The lambda passes the reported flags and new value straight to the view model, so a
        // checkbox shows the new state only after selectedFlags emits again.
        CheckboxSection(
            selectedFlags = selectedFlagsValue,
            onFlagChanged = { flags, value -> viewModel.onFlagChanged(flags, value) },
            flags = listOf(
                PropertyFlag.Parking.HasElectricDoor,
                PropertyFlag.Parking.HasAlarm
            )
        )
        // The same checkbox_section_spacer dimension separates every section, so one resource
        // change adjusts all the gaps.
        Spacer(modifier = Modifier.height(dimensionResource(id = gr.xe.android.uikit.R.dimen.checkbox_section_spacer)))

        LabelWithDivider(label = stringResource(id = R.string.property_subtype))

        CheckboxSection(
            selectedFlags = selectedFlagsValue,
            onFlagChanged = { flags, value -> viewModel.onFlagChanged(flags, value) },
            flags = listOf(
                PropertyFlag.Parking.IsOpen,
                PropertyFlag.Parking.IsIndoor,
                PropertyFlag.Parking.IsUnderDeck,
                PropertyFlag.Parking.IsUnderground
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = gr.xe.android.uikit.R.dimen.checkbox_section_spacer)))

        // These two sections take the whole view model rather than selectedFlagsValue.
        AvailabilitySectionCheckboxes(viewModel)

        Spacer(modifier = Modifier.height(dimensionResource(id = gr.xe.android.uikit.R.dimen.checkbox_section_spacer)))

        ListingCharacteristicsSectionCheckboxes(viewModel)
    }
}
