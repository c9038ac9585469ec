/*
 * Builds the residence section of a property ad's details screen from one composable entry point
 * and a fixed, file-private table of characteristic descriptors. The composable resolves a locator
 * tag from string resources and attaches it to the caller's modifier. It then hands that modifier,
 * the table and the ad to PropertyAdDetailsCharacteristics. The table is the only state and is
 * read-only: each descriptor holds accessors into PropertyAd plus resource ids, so one list serves
 * every ad and every recomposition. A private preview sends a partly filled PropertyAd through the
 * same path.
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
import gr.xe.android.property.model.floorTypesForDisplay
import gr.xe.android.property.model.heatingMediumsForDisplay
import gr.xe.android.property.model.heatingTypesForDisplay
import gr.xe.android.property.model.levelsForDisplay
import gr.xe.android.property.model.orientationsForDisplay
import gr.xe.android.property.model.parkingTypesForDisplay
import gr.xe.android.property.model.propertyAvailabilityForDisplay
import gr.xe.android.property.model.propertyStylesForDisplay
import gr.xe.android.property.model.propertyViewsForDisplay
import gr.xe.android.property.model.propertyZoneStringResource
import gr.xe.android.property.model.utilitiesIncludedForDisplay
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
 * The ad is the only data input, and nothing is remembered between recompositions. Because
 * modifier comes first and has a default, a caller passing arguments by position must give a
 * modifier before the ad. Callers that skip the modifier, as the preview does, must name ad. With
 * the default Modifier, the only modifier element applied here is the residence locator tag.
 */
@Composable
fun PropertyAdDetailsResidenceCharacteristics(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
) {
    // stringResource reads the tag text during composition, so it follows the current resource
    // configuration. locatorTag is chained onto the caller's modifier rather than replacing it,
    // which keeps any padding, size or other tags the caller already set. The shared
    // residenceCharacteristics list is passed unchanged, so the set of descriptors and their order
    // come from that list alone. To change which residence characteristics are offered, edit the
    // list rather than this call.
    PropertyAdDetailsCharacteristics(
        modifier.locatorTag(stringResource(R.string.property_details_residence_characteristics_test_tag)),
        residenceCharacteristics,
        ad,
    )
}

/**
 * This is for design-time rendering only. It is private, so no other code calls it. showBackground
 * draws the preview on a background.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsResidenceCharacteristicsPreview() {
    // Only a few PropertyAd fields are set here; every omitted constructor parameter takes
    // whatever default PropertyAd declares. The chosen values reach several descriptor kinds.
    // Plain flags such as hasAC and isFurnished feed BooleanAdCharacteristic entries. hasGarden
    // together with a gardenAreaInSqm of 34.0 feeds the garden
    // BooleanWithOptionalValueAdCharacteristic, which reads both references. The raw availability
    // value "AVAILABLE" is read back through the propertyAvailabilityForDisplay extension.
    // propertyAvailableFrom is a ready-made string that a StringAdCharacteristic reads directly.
    // Entries whose fields stay at their defaults, such as bedrooms or hasStorageSpace, show how
    // the table behaves with those defaults.
    PropertyAdDetailsResidenceCharacteristics(
        ad = PropertyAd(
            hasAC = true,
            isFurnished = true,
            hasSecureDoor = true,
            hasGarden = true,
            gardenAreaInSqm = 34.0,
            hasSwimmingPool = true,
            areAgentsAccepted = true,
            propertyAvailability = "AVAILABLE",
            propertyAvailableFrom = "10/05/2023",
            isSuitableForInvestment = true,
        ),
    )
}

/**
 * This is an ordered, read-only table of AdCharacteristic<PropertyAd>. As a top-level val it is
 * built once and shared by every call. Each entry reads the ad through a property reference,
 * either a PropertyAd member or a display extension imported from the model package. Each entry
 * also carries a drawable id, a label string id and a test-tag string id.
 * BooleanWithOptionalValueAdCharacteristic adds an area reference and a second string id. The
 * parking entry takes no label id. The drawables ic_bedroom, ic_bathroom, ic_construction_year and
 * ic_availability each back several entries, so swapping one drawable changes every entry that
 * uses it.
 */
private val residenceCharacteristics = listOf<AdCharacteristic<PropertyAd>>(
    StringAdCharacteristic(
        PropertyAd::bedrooms,
        R.drawable.ic_bedroom,
        R.string.char_bedrooms,
        R.string.bedrooms_test_tag,
    ),
    StringAdCharacteristic(
        PropertyAd::numberOfMasterBedrooms,
        R.drawable.ic_bedroom,
        R.string.char_master_bedrooms,
        R.string.master_bedrooms_test_tag,
    ),
    StringAdCharacteristic(
        PropertyAd::bathrooms,
        R.drawable.ic_bathroom,
        R.string.char_bathrooms,
        R.string.bathrooms_test_tag,
    ),
    StringAdCharacteristic(
        PropertyAd::numberOfWC,
        R.drawable.ic_bathroom,
        R.string.char_wc,
        R.string.wc_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::levelsForDisplay,
        R.drawable.ic_number_of_floors,
        R.string.char_floor,
        R.string.number_of_floors_test_tag,
    ),
    StringResourceAdCharacteristic(
        PropertyAd::conditionStringResource,
        R.drawable.ic_condition_build_factor,
        R.string.char_condition,
        R.string.condition_test_tag,
    ),
    StringAdCharacteristic(
        PropertyAd::constructionYear,
        R.drawable.ic_construction_year,
        R.string.char_construction_year,
        R.string.construction_year_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isSuitableForHolidayResidence,
        R.drawable.ic_holiday_residence,
        R.string.char_suitable_for_holiday_residence,
        R.string.is_suitable_for_holiday_residence_test_tag,
    ),
    StringAdCharacteristic(
        PropertyAd::renovationYear,
        R.drawable.ic_construction_year,
        R.string.char_renovation_year,
        R.string.renovation_year_test_tag,
    ),
    StringResourceAdCharacteristic(
        PropertyAd::energyClassStringResource,
        R.drawable.ic_energy_class,
        R.string.char_energy_class,
        R.string.energy_class_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::propertyStylesForDisplay,
        R.drawable.ic_styles_buildable_area,
        R.string.char_style,
        R.string.property_styles_for_display_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::orientationsForDisplay,
        R.drawable.ic_property_orientations,
        R.string.char_orientation,
        R.string.orientations_for_display_test_tag,
    ),
    NumberAdCharacteristic(
        PropertyAd::plotArea,
        R.drawable.ic_plot_area,
        R.string.char_plot_area,
        R.string.plot_area_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::propertyViewsForDisplay,
        R.drawable.ic_view,
        R.string.char_view,
        R.string.property_views_for_display_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasSolarWaterHeater,
        R.drawable.ic_solar_water_heater_unlimited_view,
        R.string.char_solar_water_heater,
        R.string.has_solar_water_heater_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasFireplace,
        R.drawable.ic_fireplace,
        R.string.char_fireplace,
        R.string.has_fireplace_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasAC,
        R.drawable.ic_air_condition,
        R.string.char_ac,
        R.string.has_ac_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isFurnished,
        R.drawable.ic_furnished,
        R.string.char_furnished,
        R.string.is_furnished_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isSuitableForStudents,
        R.drawable.ic_student,
        R.string.char_suitable_for_students,
        R.string.is_suitable_for_students_test_tag,
    ),
    MultiStringResourceAdCharacteristicWithoutStartingText(
        PropertyAd::parkingTypesForDisplay,
        R.drawable.ic_parking,
        R.string.parking_types_for_display_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasTents,
        R.drawable.ic_tent,
        R.string.char_tents,
        R.string.has_tents_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasSecureDoor,
        R.drawable.ic_secure_door,
        R.string.char_secure_door,
        R.string.has_secure_door_test_tag,
    ),
    BooleanWithOptionalValueAdCharacteristic(
        PropertyAd::hasGarden,
        PropertyAd::gardenAreaInSqm,
        R.drawable.ic_garden_fenced,
        R.string.char_garden,
        R.string.garden,
        R.string.has_garden_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasSwimmingPool,
        R.drawable.ic_swimming_pool,
        R.string.char_swimming_pool,
        R.string.has_swimming_pool_test_tag,
    ),
    BooleanWithOptionalValueAdCharacteristic(
        PropertyAd::hasStorageSpace,
        PropertyAd::storageAreaInSqm,
        R.drawable.ic_storage_space,
        R.string.char_with_storage_space,
        R.string.storage,
        R.string.has_storage_space_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasNoElevator,
        R.drawable.ic_elevator,
        R.string.char_no_elevator,
        R.string.has_no_elevator_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isCommunalChargeIncluded,
        R.drawable.ic_communal_charge_included_exchange_in_kind,
        R.string.char_with_no_communal_charges,
        R.string.is_communal_charge_included_test_tag,
    ),
    BooleanWithOptionalValueAdCharacteristic(
        PropertyAd::hasPrivateTerrace,
        PropertyAd::terraceAreaInSqm,
        R.drawable.ic_private_terrace,
        R.string.char_private_terrace,
        R.string.private_terrace,
        R.string.has_private_terrace_test_tag,
    ),
    BooleanWithOptionalValueAdCharacteristic(
        PropertyAd::hasSemiOpenSpace,
        PropertyAd::semiOpenSpaceAreaInSqm,
        R.drawable.ic_semi_open_space,
        R.string.char_semi_open_spaces,
        R.string.semi_open_spaces,
        R.string.has_semi_open_space_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::areAgentsAccepted,
        R.drawable.ic_agents_accepted,
        R.string.char_agents_accepted,
        R.string.are_agents_accepted_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isSuitableForProUse,
        R.drawable.ic_suitable_for_professional_use,
        R.string.char_suitable_for_pro_use,
        R.string.is_suitable_for_pro_use_test_tag,
    ),
    StringResourceAdCharacteristic(
        PropertyAd::propertyAvailabilityForDisplay,
        R.drawable.ic_availability,
        R.string.char_availability,
        R.string.property_availability_for_display_test_tag,
    ),
    StringAdCharacteristic(
        PropertyAd::propertyAvailableFrom,
        R.drawable.ic_availability,
        R.string.char_available_from,
        R.string.property_available_from_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isSuitableForInvestment,
        R.drawable.ic_investment_euro,
        R.string.char_suitable_for_investment,
        R.string.is_suitable_for_investment_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::isAvailableForShortTimeRent,
        R.drawable.ic_availability,
        R.string.char_short_time_rent,
        R.string.is_available_for_short_time_rent_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::utilitiesIncludedForDisplay,
        R.drawable.ic_rent_includes,
        R.string.char_rent_includes,
        R.string.utilities_included_for_display_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasAluminiumFrames,
        R.drawable.ic_aluminium_frames,
        R.string.char_aluminium_frames,
        R.string.has_aluminium_frames_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasInsectScreens,
        R.drawable.ic_insect_screens,
        R.string.char_insect_screens,
        R.string.has_insect_screens_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasNightElectricityDiscounts,
        R.drawable.ic_electricity,
        R.string.char_night_electricity,
        R.string.has_night_electricity_discounts_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasPlayroom,
        R.drawable.ic_playroom,
        R.string.char_playroom,
        R.string.has_playroom_test_tag,
    ),
    BooleanAdCharacteristic(
        PropertyAd::petsAllowed,
        R.drawable.ic_pets,
        R.string.char_pets_allowed,
        R.string.pets_allowed_test_tag,
    ),
    StringResourceAdCharacteristic(
        PropertyAd::propertyZoneStringResource,
        R.drawable.ic_property_zone,
        R.string.char_property_zone,
        R.string.property_zone_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::floorTypesForDisplay,
        R.drawable.ic_floor_type,
        R.string.char_floor_type,
        R.string.floor_types_for_display_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::heatingTypesForDisplay,
        R.drawable.ic_heating,
        R.string.char_heating_type,
        R.string.heating_types_for_display_test_tag,
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::heatingMediumsForDisplay,
        R.drawable.ic_heating_medium,
        R.string.char_heating_medium,
        R.string.heating_mediums_for_display_test_tag,
    ),
)
