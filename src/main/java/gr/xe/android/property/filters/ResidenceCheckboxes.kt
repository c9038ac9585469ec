/*
 * Builds the residence filter panel as checkbox sections that all read one set of selected flags
 * from the view model and send each toggle back through onFlagChanged, so the view model alone
 * holds the selection. Amenities are split into four flags that are always shown and a longer list
 * that folds away behind a show more/show less button. A local boolean controls that fold, and an
 * effect opens it whenever a folded flag is already selected. Subtype, availability and
 * listing-characteristic sections follow, the last two drawn by their own composables.
 */
package gr.xe.android.property.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyCheckboxesViewModel
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.R as UiR
import gr.xe.android.uikit.buttons.TertiaryWithIcon
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun ResidenceCheckboxes(viewModel: PropertyCheckboxesViewModel) {
    // Until the LiveData emits, the DEFAULT_SELECTED_FLAGS set is shown; each new emitted set
    // recomposes every section below.
    val selectedFlags: Set<PropertyFlag> by viewModel.selectedFlags
        .observeAsState(PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS)
    // Plain remember keeps this only across recompositions, not configuration changes, so it
    // starts collapsed again after one; the effect at the end reopens it if a folded flag is
    // selected.
    val showHidden = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.locatorTag(stringResource(id = R.string.residence_checkboxes_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LabelWithDivider(label = stringResource(id = R.string.amenities_and_property_characteristics))
        CheckboxSection(
            selectedFlags = selectedFlags,
            onFlagChanged = { flag: PropertyFlag, checked: Boolean -> viewModel.onFlagChanged(flag, checked) },
            flags = listOf(
                PropertyFlag.Residence.IsFurnished,
                PropertyFlag.HasParking,
                PropertyFlag.Residence.HasPrivateTerrace,
                PropertyFlag.Residence.HasAutonomousHeating,
            ),
        )
        // When collapsed, the hidden section shrinks and then leaves composition; it still uses
        // the shared selectedFlags, so checks persist across folds.
        AnimatedVisibility(
            visible = showHidden.value,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            CheckboxSection(
                selectedFlags = selectedFlags,
                onFlagChanged = { flag: PropertyFlag, checked: Boolean -> viewModel.onFlagChanged(flag, checked) },
                flags = hiddenResidenceAmenitiesFlags,
                testTagRes = R.string.checkbox_section_hidden_test_tag,
            )
        }
        Spacer(Modifier.height(dimensionResource(id = UiR.dimen.checkbox_section_spacer)))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The trailing lambda flips showHidden, and expanded picks which of the two labels is
            // shown.
            TertiaryWithIcon(
                expanded = showHidden.value,
                labelCollapsed = stringResource(id = R.string.show_more),
                labelExpanded = stringResource(id = R.string.show_less),
            ) { showHidden.value = !showHidden.value }
        }
        Spacer(Modifier.height(24.dp))

        LabelWithDivider(label = stringResource(id = R.string.property_subtype))
        CheckboxSection(
            selectedFlags = selectedFlags,
            onFlagChanged = { flag: PropertyFlag, checked: Boolean -> viewModel.onFlagChanged(flag, checked) },
            flags = listOf(
                PropertyFlag.Residence.IsApartment,
                PropertyFlag.Residence.IsHouse,
                PropertyFlag.Residence.IsMaisonette,
            ),
        )
        Spacer(Modifier.height(dimensionResource(id = UiR.dimen.checkbox_section_spacer)))
        AvailabilitySectionCheckboxes(viewModel)
        Spacer(Modifier.height(dimensionResource(id = UiR.dimen.checkbox_section_spacer)))
        ListingCharacteristicsSectionCheckboxes(viewModel)
    }
    // Expand the hidden amenities when one of them is already selected
    val hasHiddenSelected = selectedFlags.any { it in hiddenResidenceAmenitiesFlags }
    // Keyed on the boolean, the effect runs only when it changes: selecting HasPool while folded
    // turns it from false to true and opens the list. Clearing it never folds the list, and
    // folding by hand while a hidden flag stays selected does not reopen it because the key is
    // unchanged.
    LaunchedEffect(hasHiddenSelected) {
        if (hasHiddenSelected) showHidden.value = true
    }
}

/**
 * The 17 folded amenities, mixing Residence, shared and Orientation flags; the effect above checks
 * selection against this same list, so adding a flag here also makes it trigger auto-expansion.
 */
private val hiddenResidenceAmenitiesFlags: List<PropertyFlag> = listOf(
    PropertyFlag.Residence.HasCentralHeating,
    PropertyFlag.Residence.HasNaturalGas,
    PropertyFlag.HasAirCondition,
    PropertyFlag.Residence.HasTents,
    PropertyFlag.Residence.HasSecureDoor,
    PropertyFlag.Residence.HasFireplace,
    PropertyFlag.Residence.HasPool,
    PropertyFlag.Residence.HasGarden,
    PropertyFlag.Residence.IsSuitableForStudents,
    PropertyFlag.Residence.HasNoCommunalCharge,
    PropertyFlag.HasStorage,
    PropertyFlag.Residence.HasSolarBoiler,
    PropertyFlag.Residence.HasSemiOpenSpaces,
    PropertyFlag.Orientation.IsFrontFace,
    PropertyFlag.Orientation.IsAngular,
    PropertyFlag.Orientation.IsInterior,
    PropertyFlag.Residence.IsSuitableForHolidayResidence,
)
