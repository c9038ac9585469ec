/*
 * Renders the professional-property filter checkboxes in two groups, amenities and subtypes. Each
 * group shows a fixed list of flags plus a collapsible extra list that a show more/less button
 * toggles. Every checkbox reads the view model's selectedFlags LiveData and reports clicks to
 * onFlagChanged, so the view model holds the selections and the composable holds only the expand
 * state. Effects expand a group whenever one of its hidden flags is selected, so a checked box is
 * not left out of sight. The availability and listing-characteristics sections follow, using the
 * same view model.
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
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyCheckboxesViewModel
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.buttons.TertiaryWithIcon
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Lays out the amenity group, then the subtype group, inside one Column, and emits the two shared
 * sections after that Column in the caller's layout.
 */
@Composable
fun ProfessionalCheckboxes(
    viewModel: PropertyCheckboxesViewModel
) {
    // The default value lets the composable read a non-null set before the LiveData first emits,
    // and each later emission triggers a recomposition.
    val selectedFlagsState = viewModel.selectedFlags.observeAsState(
        PropertyCheckboxesViewModel.DEFAULT_SELECTED_FLAGS
    )

    // Both groups start collapsed. Because this uses remember rather than rememberSaveable, the
    // state resets on configuration changes, and the effects below re-expand a group if its hidden
    // flags are still selected.
    var showMoreBusinessSubTypes by remember { mutableStateOf(false) }
    var showMoreProfessionalAmenities by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.locatorTag(
            stringResource(R.string.professional_checkboxes_test_tag)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(
            label = stringResource(R.string.amenities_and_property_characteristics)
        )

        CheckboxSection(
            selectedFlags = selectedFlagsState.value,
            onFlagChanged = viewModel::onFlagChanged,
            flags = listOf(
                PropertyFlag.HasParking,
                PropertyFlag.HasAirCondition,
                PropertyFlag.HasStorage,
                PropertyFlag.Professional.HasLoft,
                PropertyFlag.Professional.HasLoadingRamp,
                PropertyFlag.Orientation.IsFrontFace
            )
        )
        // The extra amenity checkboxes are composed only while expanded. Collapsing the group does
        // not clear their selections, because those live in the view model.
        AnimatedVisibility(
            visible = showMoreProfessionalAmenities,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            CheckboxSection(
                selectedFlags = selectedFlagsState.value,
                onFlagChanged = viewModel::onFlagChanged,
                flags = hiddenProfessionalAmenitiesFlags,
                testTagRes = R.string.professional_amenities_checkbox_section_test_tag
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))
        // The button flips the same boolean that AnimatedVisibility reads, so its label and the
        // section's visibility always agree.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            content = {
                TertiaryWithIcon(
                    labelCollapsed = stringResource(R.string.show_more),
                    labelExpanded = stringResource(R.string.show_less),
                    expanded = showMoreProfessionalAmenities,
                    onClick = {
                        showMoreProfessionalAmenities = !showMoreProfessionalAmenities
                    }
                )
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))


        LabelWithDivider(
            label = stringResource(R.string.property_subtype)
        )

        CheckboxSection(
            selectedFlags = selectedFlagsState.value,
            onFlagChanged = viewModel::onFlagChanged,
            flags = listOf(
                PropertyFlag.Professional.IsRetail,
                PropertyFlag.Professional.IsOffice,
                PropertyFlag.Professional.IsBuilding,
                PropertyFlag.Professional.IsIndustrial,
                PropertyFlag.Professional.IsWarehouse,
                PropertyFlag.Professional.IsCraftingSpace,
            )
        )
        AnimatedVisibility(
            visible = showMoreBusinessSubTypes,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            CheckboxSection(
                selectedFlags = selectedFlagsState.value,
                onFlagChanged = viewModel::onFlagChanged,
                flags = hiddenProfessionalSubTypesFlags,
                testTagRes = R.string.professional_checkbox_section_test_tag
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            content = {
                TertiaryWithIcon(
                    labelCollapsed = stringResource(R.string.show_more),
                    labelExpanded = stringResource(R.string.show_less),
                    expanded = showMoreBusinessSubTypes,
                    onClick = {
                        showMoreBusinessSubTypes = !showMoreBusinessSubTypes
                    }
                )
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_section_spacer)))

    }

    // This is true when at least one selected flag equals a hidden subtype. For example, if
    // IsExhibition is selected, the value is true.
    val hiddenProfessionalSubTypesFlagsContainsSelectedFlags = selectedFlagsState.value.any { flag ->
        hiddenProfessionalSubTypesFlags.any { hiddenFlag -> hiddenFlag == flag }
    }
    // Keyed on the boolean, the effect runs on first composition and each time the value flips. It
    // only ever expands the group, so if the user collapses it while IsExhibition stays selected,
    // it stays collapsed until the flag is cleared and selected again.
    LaunchedEffect(
        key1 = hiddenProfessionalSubTypesFlagsContainsSelectedFlags
    ) {
        if (hiddenProfessionalSubTypesFlagsContainsSelectedFlags) {
            showMoreBusinessSubTypes = true
        }
    }

    // This uses the same check for the amenity group and is true if IsAngular or IsInterior is
    // selected.
    val hiddenAmenitiesContainsSelectedFlags = selectedFlagsState.value.any { flag ->
        hiddenProfessionalAmenitiesFlags.any { hiddenFlag -> hiddenFlag == flag }
    }
    // This mirrors the subtype effect: it expands the amenity group when a hidden amenity becomes
    // selected and never collapses it.
    LaunchedEffect(
        key1 = hiddenAmenitiesContainsSelectedFlags
    ) {
        if (hiddenAmenitiesContainsSelectedFlags) {
            showMoreProfessionalAmenities = true
        }
    }

    // These sections sit outside the Column, so the calling layout decides how they are arranged
    // relative to it.
    AvailabilitySectionCheckboxes(viewModel = viewModel)
    Spacer(modifier = Modifier.height(24.dp))
    ListingCharacteristicsSectionCheckboxes(viewModel = viewModel)
}

/**
 * These flags appear only when the amenity group is expanded, and they also drive the amenity
 * auto-expand check.
 */
private val hiddenProfessionalAmenitiesFlags = listOf(
    PropertyFlag.Orientation.IsAngular,
    PropertyFlag.Orientation.IsInterior,
)

/**
 * This single-entry list is both the collapsible subtype section and the set checked by the
 * subtype auto-expand effect.
 */
private val hiddenProfessionalSubTypesFlags = listOf(
    PropertyFlag.Professional.IsExhibition,
)
