/*
 * Builds the land-property filter UI as a column of checkbox groups that all read checked state
 * from the view model's selectedFlags and send each toggle to its onFlagChanged. The amenities
 * group is split into four always-visible flags and three city-plan flags shown only while the
 * local expanded state is true. A button flips that state. An effect at the end opens the group
 * when a city-plan flag is already selected. The availability and listing-characteristics sections
 * receive the view model directly.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyCheckboxesViewModel
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.buttons.TertiaryWithIcon
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * These flags appear only in the collapsible section and are also what the check at the bottom
 * scans, so a flag added here is both hidden by default and auto-revealed when selected.
 */
private val hiddenLandAmenitiesFlags: List<PropertyFlag.Land.CityPlan> = listOf(
    PropertyFlag.Land.CityPlanIn,
    PropertyFlag.Land.CityPlanOut,
    PropertyFlag.Land.CityPlanToBe,
)

@Composable
fun LandCheckboxes(
    viewModel: PropertyCheckboxesViewModel,
) {
    // Until the LiveData emits, the default set is used, so the first frame shows the default
    // checked state.
    val selectedFlags by viewModel.selectedFlags.observeAsState(PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS)

    // This is plain remember, so the value is lost when the composable leaves composition; the
    // effect below can set it to true again.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.locatorTag(stringResource(id = R.string.land_checkboxes_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(label = stringResource(id = R.string.amenities_and_property_characteristics))

        CheckboxSection(
            selectedFlags = selectedFlags,
            onFlagChanged = { flag, isChecked ->
                viewModel.onFlagChanged(flag, isChecked)
            },
            flags = listOf(
                PropertyFlag.Land.IsWhole,
                PropertyFlag.Land.IsBuildable,
                PropertyFlag.Land.HasBuildLicense,
                PropertyFlag.Land.ContainsBuilding,
            )
        )

        // When collapsed, the content is removed from the layout with a vertical shrink rather
        // than just hidden.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // This uses the same selectedFlags and callback as the visible groups, so city-plan
            // flags keep their selection while collapsed.
            CheckboxSection(
                selectedFlags = selectedFlags,
                onFlagChanged = { flag, isChecked ->
                    viewModel.onFlagChanged(flag, isChecked)
                },
                flags = hiddenLandAmenitiesFlags,
                testTagRes = R.string.checkbox_section_hidden_test_tag,
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // This click is the only place that collapses the section; the label follows the
            // current expanded value.
            TertiaryWithIcon(
                expanded = expanded,
                labelCollapsed = stringResource(id = R.string.show_more),
                labelExpanded = stringResource(id = R.string.show_less),
                onClick = {
                    expanded = !expanded
                },
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))

        LabelWithDivider(label = stringResource(id = R.string.property_subtype))

        CheckboxSection(
            selectedFlags = selectedFlags,
            onFlagChanged = { flag, isChecked ->
                viewModel.onFlagChanged(flag, isChecked)
            },
            flags = listOf(
                PropertyFlag.Land.IsPlot,
                PropertyFlag.Land.IsArea,
                PropertyFlag.Land.IsLandParcel,
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))

        AvailabilitySectionCheckboxes(
            viewModel = viewModel,
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))

        ListingCharacteristicsSectionCheckboxes(
            viewModel = viewModel,
        )

        // Expand the hidden section when one of its flags is already selected.
        val hasHiddenSelected = selectedFlags.any { it in hiddenLandAmenitiesFlags }
        // Keyed on the boolean, the effect reruns only when it flips. For example, selecting
        // CityPlanIn while collapsed changes false to true, the effect runs and the section opens.
        LaunchedEffect(hasHiddenSelected) {
            // The effect only ever opens the section. Deselecting the last city-plan flag leaves
            // it expanded, and collapsing by hand while one stays selected is not undone, because
            // the key has not changed.
            if (hasHiddenSelected) {
                expanded = true
            }
        }
    }
}
