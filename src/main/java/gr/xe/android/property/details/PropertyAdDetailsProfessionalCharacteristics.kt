/*
 * Declares the professional-use characteristics for a property ad's details screen and a
 * composable that passes them, with the ad, to the shared PropertyAdDetailsCharacteristics
 * renderer. Each entry in the private list binds a PropertyAd member reference to an icon, a label
 * string and a test-tag string. Some references are imported model extensions that map raw ad data
 * to string resources. The list alone decides which fields this section covers and the order in
 * which they are handed over. Data flows from the caller's PropertyAd, through the list's
 * references, into the renderer. The public composable adds only a section-level test tag, and a
 * preview builds a sparse ad that fills a few entries.
 */
package gr.xe.android.property.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.conditionStringResource
import gr.xe.android.property.model.energyClassStringResource
import gr.xe.android.property.model.heatingMediumsForDisplay
import gr.xe.android.property.model.heatingTypesForDisplay
import gr.xe.android.property.model.levelsForDisplay
import gr.xe.android.property.model.orientationsForDisplay
import gr.xe.android.property.model.parkingTypesForDisplay
import gr.xe.android.property.model.powerSupplyStringResource
import gr.xe.android.property.model.propertyAvailabilityForDisplay
import gr.xe.android.property.model.propertyStylesForDisplay
import gr.xe.android.property.model.propertyZoneStringResource
import gr.xe.android.uikit.characteristics.AdCharacteristic
import gr.xe.android.uikit.characteristics.BooleanAdCharacteristic
import gr.xe.android.uikit.characteristics.BooleanWithOptionalValueAdCharacteristic
import gr.xe.android.uikit.characteristics.MultiStringResourceAdCharacteristic
import gr.xe.android.uikit.characteristics.MultiStringResourceAdCharacteristicWithoutStartingText
import gr.xe.android.uikit.characteristics.NumberAdCharacteristic
import gr.xe.android.uikit.characteristics.StringAdCharacteristic
import gr.xe.android.uikit.characteristics.StringResourceAdCharacteristic
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The list is top-level and private, so it is built once when the file's class initializes rather
 * than on every recomposition. Only this file can pass it on. The explicit
 * AdCharacteristic<PropertyAd> type argument means each entry reads from PropertyAd, and an entry
 * typed for another model fails to compile. The entry kinds follow the field's shape: plain
 * string, number, boolean, one string resource or several. The storage and elevator entries take a
 * presence flag, a value reference and two labels. The parking-types entry has no textId.
 * Construction and renovation year share one icon, as do availability and available-from.
 */
private val professionalCharacteristics = listOf<AdCharacteristic<PropertyAd>>(
    StringResourceAdCharacteristic(
        field = PropertyAd::conditionStringResource,
        icon = R.drawable.ic_condition_build_factor,
        textId = R.string.char_condition,
        testTag = R.string.condition_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::levelsForDisplay,
        icon = R.drawable.ic_number_of_floors,
        textId = R.string.char_floor,
        testTag = R.string.number_of_floors_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::numberOfWC,
        icon = R.drawable.ic_bathroom,
        textId = R.string.char_wc,
        testTag = R.string.wc_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::constructionYear,
        icon = R.drawable.ic_construction_year,
        textId = R.string.char_construction_year,
        testTag = R.string.construction_year_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::renovationYear,
        icon = R.drawable.ic_construction_year,
        textId = R.string.char_renovation_year,
        testTag = R.string.renovation_year_test_tag
    ),
    StringResourceAdCharacteristic(
        field = PropertyAd::energyClassStringResource,
        icon = R.drawable.ic_energy_class,
        textId = R.string.char_energy_class,
        testTag = R.string.energy_class_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::propertyStylesForDisplay,
        icon = R.drawable.ic_styles_buildable_area,
        textId = R.string.char_style,
        testTag = R.string.style_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::powerSupplyStringResource,
        icon = R.drawable.ic_power_supply_type,
        textId = R.string.char_power_supply,
        testTag = R.string.power_supply_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::orientationsForDisplay,
        icon = R.drawable.ic_property_orientations,
        textId = R.string.char_orientation,
        testTag = R.string.orientations_for_display_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::containingLandAreaInSqm,
        icon = R.drawable.ic_plot_area,
        textId = R.string.char_prof_area,
        testTag = R.string.containing_land_area_in_sqm_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isCommunalChargeIncluded,
        icon = R.drawable.ic_communal_charge_included_exchange_in_kind,
        textId = R.string.char_with_no_communal_charges,
        testTag = R.string.is_communal_charge_included_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isFurnished,
        icon = R.drawable.ic_furnished,
        textId = R.string.char_furnished,
        testTag = R.string.is_furnished_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::areAgentsAccepted,
        icon = R.drawable.ic_agents_accepted,
        textId = R.string.char_agents_accepted,
        testTag = R.string.are_agents_accepted_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasStructuredCabling,
        icon = R.drawable.ic_structured_cabling,
        textId = R.string.char_structured_cabling,
        testTag = R.string.has_structured_cabling_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasAC,
        icon = R.drawable.ic_air_condition,
        textId = R.string.char_ac,
        testTag = R.string.has_ac_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasLoadingRamp,
        icon = R.drawable.ic_load_ramp,
        textId = R.string.char_loading_ramp,
        testTag = R.string.has_loading_ramp_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isEquipped,
        icon = R.drawable.ic_equiped,
        textId = R.string.char_equipped,
        testTag = R.string.is_equipped_test_tag
    ),
    MultiStringResourceAdCharacteristicWithoutStartingText(
        field = PropertyAd::parkingTypesForDisplay,
        icon = R.drawable.ic_parking,
        testTag = R.string.parking_types_for_display_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::parkingSlots,
        icon = R.drawable.ic_parking_slots,
        textId = R.string.char_parking_slots,
        testTag = R.string.parking_slots_test_tag
    ),
    BooleanWithOptionalValueAdCharacteristic(
        fieldExists = PropertyAd::hasStorageSpace,
        fieldValue = PropertyAd::storageAreaInSqm,
        icon = R.drawable.ic_storage_space,
        textIdWithValue = R.string.char_with_storage_space,
        textIdWithoutValue = R.string.storage,
        testTag = R.string.has_storage_space_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasAttic,
        icon = R.drawable.ic_attic,
        textId = R.string.char_attic,
        testTag = R.string.has_attic_test_tag
    ),
    BooleanWithOptionalValueAdCharacteristic(
        fieldExists = PropertyAd::hasElevator,
        fieldValue = PropertyAd::elevatorPayload,
        icon = R.drawable.ic_elevator,
        textIdWithValue = R.string.char_elevator_with_payload,
        textIdWithoutValue = R.string.char_has_elevator,
        testTag = R.string.has_elevator_test_tag
    ),
    StringResourceAdCharacteristic(
        field = PropertyAd::propertyAvailabilityForDisplay,
        icon = R.drawable.ic_availability,
        textId = R.string.char_availability,
        testTag = R.string.property_availability_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::propertyAvailableFrom,
        icon = R.drawable.ic_availability,
        textId = R.string.char_available_from,
        testTag = R.string.property_available_from_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isSuitableForInvestment,
        icon = R.drawable.ic_investment_euro,
        textId = R.string.char_suitable_for_investment,
        testTag = R.string.is_suitable_for_investment_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasAluminiumFrames,
        icon = R.drawable.ic_aluminium_frames,
        textId = R.string.char_aluminium_frames,
        testTag = R.string.has_aluminium_frames_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasWheelChairAccessibility,
        icon = R.drawable.ic_wheelchair,
        textId = R.string.char_wheelchair_accessibility,
        testTag = R.string.has_wheel_chair_accessibility_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasVentilation,
        icon = R.drawable.ic_ventilation,
        textId = R.string.char_ventilation,
        testTag = R.string.has_ventilation_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasFalseFloor,
        icon = R.drawable.ic_floor_type,
        textId = R.string.char_false_floor,
        testTag = R.string.has_false_floor_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasFalseCeiling,
        icon = R.drawable.ic_false_ceiling,
        textId = R.string.char_false_ceiling,
        testTag = R.string.has_false_ceiling_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasGoodsElevator,
        icon = R.drawable.ic_goods_elevator,
        textId = R.string.char_goods_elevator,
        testTag = R.string.has_goods_elevator_test
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasSewage,
        icon = R.drawable.ic_sewage,
        textId = R.string.char_sewage,
        testTag = R.string.has_sewage_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasAlarm,
        icon = R.drawable.ic_alarm,
        textId = R.string.char_has_alarm,
        testTag = R.string.has_alarm_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasFireDetection,
        icon = R.drawable.ic_fire_detection,
        textId = R.string.char_fire_detection,
        testTag = R.string.has_fire_detection_test_tag
    ),
    StringResourceAdCharacteristic(
        field = PropertyAd::propertyZoneStringResource,
        icon = R.drawable.ic_property_zone,
        textId = R.string.char_property_zone,
        testTag = R.string.property_zone_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::heatingTypesForDisplay,
        icon = R.drawable.ic_heating,
        textId = R.string.char_heating_type,
        testTag = R.string.heating_types_for_display_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::heatingMediumsForDisplay,
        icon = R.drawable.ic_heating_medium,
        textId = R.string.char_heating_medium,
        testTag = R.string.heating_mediums_for_display_test_tag
    ),
)

/**
 * Renders the professional characteristics section of a property ad's details. stringResource
 * resolves the section tag during composition, so it follows the current configuration's
 * resources. locatorTag is chained onto whatever modifier the caller passes, which keeps the
 * caller's modifiers earlier in the chain. All per-field work is delegated, so to add, drop or
 * reorder a field, change professionalCharacteristics rather than this function. With the default
 * Modifier, the chain holds only the locator tag.
 */
@Composable
fun PropertyAdDetailsProfessionalCharacteristics(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
) {
    // The same ad instance goes to the renderer together with the file-level list. Callers choose
    // only the ad and the outer modifier and can never swap in a different characteristics set. As
    // a result, every screen that uses this composable gets the identical field selection and
    // ordering. Any per-field empty or missing handling happens inside the characteristic types or
    // the renderer, not here.
    PropertyAdDetailsCharacteristics(
        modifier = modifier.locatorTag(
            testTag = stringResource(id = R.string.property_details_professional_characteristics_test_tag)
        ),
        characteristics = professionalCharacteristics,
        ad = ad,
    )
}

/**
 * showBackground draws a background behind the preview, and every PropertyAd field not named below
 * takes its constructor default. isSuitableForProUse is not referenced by any entry in
 * professionalCharacteristics, so setting it changes nothing this section is given. hasElevator is
 * set without elevatorPayload, so the elevator entry receives its presence flag with no value,
 * which is the case its textIdWithoutValue label is named for. The remaining flags feed plain
 * boolean entries, and the two strings reach the availability entries.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsProfessionalCharacteristicsPreview() {
    // A few true flags, the "AVAILABLE" text and the date string fill some entries of
    // professionalCharacteristics so the preview is not empty.
    PropertyAdDetailsProfessionalCharacteristics(
        ad = PropertyAd(
            isSuitableForProUse = true,
            propertyAvailability = "AVAILABLE",
            propertyAvailableFrom = "10/05/2023",
            isSuitableForInvestment = true,
            hasElevator = true,
            hasFalseCeiling = true,
        )
    )
}
