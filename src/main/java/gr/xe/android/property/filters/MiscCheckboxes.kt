/*
 * Builds the checkbox block for miscellaneous listings inside one tagged, top-aligned Column. It
 * holds a property-subtype section with a single air-rights-of-residence flag, then the
 * availability section and the listing characteristics section, separated by the shared uikit
 * spacer height. All three sections share one view model, so a flag toggled in any of them goes to
 * the same onFlagChanged handler.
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

@Composable
fun MiscCheckboxes(viewModel: PropertyCheckboxesViewModel) {
    // This observation only feeds the subtype section; ListingCharacteristicsSectionCheckboxes
    // observes the same LiveData again on its own.
    val selectedFlags by viewModel.selectedFlags.observeAsState(initial = PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS)

    Column(
        modifier = Modifier
            .locatorTag(stringResource(R.string.misc_checkboxes_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LabelWithDivider(label = stringResource(R.string.property_subtype))

        CheckboxSection(
            selectedFlags = selectedFlags,
            onFlagChanged = viewModel::onFlagChanged,
            flags = listOf(
                PropertyFlag.Misc.HasAirRightsOfResidence,
            )
        )

        // The uikit R is fully qualified because the imported R here is the property module's,
        // which supplies the strings.
        Spacer(modifier = Modifier.height(dimensionResource(gr.xe.android.uikit.R.dimen.checkbox_section_spacer)))

        AvailabilitySectionCheckboxes(viewModel)

        Spacer(modifier = Modifier.height(dimensionResource(gr.xe.android.uikit.R.dimen.checkbox_section_spacer)))

        ListingCharacteristicsSectionCheckboxes(viewModel)
    }
}
