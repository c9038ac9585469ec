package gr.xe.android.property.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.cityPlanRelationStringResource
import gr.xe.android.property.model.landTiltsStringResource
import gr.xe.android.property.model.propertyAvailabilityForDisplay
import gr.xe.android.property.model.propertyViewsForDisplay
import gr.xe.android.property.model.propertyZoneStringResource
import gr.xe.android.uikit.characteristics.AdCharacteristic
import gr.xe.android.uikit.characteristics.BooleanAdCharacteristic
import gr.xe.android.uikit.characteristics.BooleanWithOptionalValueAdCharacteristic
import gr.xe.android.uikit.characteristics.MultiStringResourceAdCharacteristic
import gr.xe.android.uikit.characteristics.NumberAdCharacteristic
import gr.xe.android.uikit.characteristics.StringAdCharacteristic
import gr.xe.android.uikit.characteristics.StringResourceAdCharacteristic
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Land characteristics for an ad, each pairing a PropertyAd accessor with an icon, a label and a
 * test tag. The list order is passed as-is to PropertyAdDetailsCharacteristics, so reordering
 * entries changes the order in which they are handed over for display. Two entries share the
 * ic_dimensions icon and two share ic_availability, so the icon alone does not tell entries apart;
 * the label and test tag do. The investment entry reuses the is_suitable_for_pro_use test tag, so
 * a UI test looking up that tag can match both it and the professional-use entry. The building
 * entry carries two labels: leftDrawableTextResId names the area in square metres, and
 * fallbackLeftDrawableTextResId names the building alone, for use when buildingAreaInSqm has no
 * value.
 */
private val landCharacteristics: List<AdCharacteristic<PropertyAd>> = listOf(
    StringResourceAdCharacteristic(
        value = PropertyAd::cityPlanRelationStringResource,
        leftDrawableResId = R.drawable.ic_city_plan_relation,
        leftDrawableTextResId = R.string.char_city_plan,
        testTag = R.string.city_plan_relation_test_tag
    ),
    NumberAdCharacteristic(
        value = PropertyAd::landBuildFactor,
        leftDrawableResId = R.drawable.ic_condition_build_factor,
        leftDrawableTextResId = R.string.char_build_factor,
        testTag = R.string.land_build_factor_test_tag
    ),
    NumberAdCharacteristic(
        value = PropertyAd::landCoverFactor,
        leftDrawableResId = R.drawable.ic_land_cover,
        leftDrawableTextResId = R.string.char_cover_factor,
        testTag = R.string.land_cover_factor_test_tag
    ),
    NumberAdCharacteristic(
        value = PropertyAd::numberOfSides,
        leftDrawableResId = R.drawable.ic_number_of_sides,
        leftDrawableTextResId = R.string.char_number_of_sides,
        testTag = R.string.number_of_sides_test_tag
    ),
    NumberAdCharacteristic(
        value = PropertyAd::landFrontDimensions,
        leftDrawableResId = R.drawable.ic_dimensions,
        leftDrawableTextResId = R.string.char_dimens_in_meters,
        testTag = R.string.land_front_dimensions_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        value = PropertyAd::landTiltsStringResource,
        leftDrawableResId = R.drawable.ic_land_tilt,
        leftDrawableTextResId = R.string.char_land_tilt,
        testTag = R.string.land_tilt_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        value = PropertyAd::propertyViewsForDisplay,
        leftDrawableResId = R.drawable.ic_view,
        leftDrawableTextResId = R.string.char_view,
        testTag = R.string.property_views_for_display_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::buildable,
        leftDrawableResId = R.drawable.ic_land_buildable,
        leftDrawableTextResId = R.string.char_buildable,
        testTag = R.string.buildable_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::withBuildLicense,
        leftDrawableResId = R.drawable.ic_license,
        leftDrawableTextResId = R.string.char_build_license,
        testTag = R.string.with_build_license_test_tag,
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::isWholeLand,
        leftDrawableResId = R.drawable.ic_whole_land,
        leftDrawableTextResId = R.string.char_whole_land,
        testTag = R.string.is_whole_land_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::isLandDrillable,
        leftDrawableResId = R.drawable.ic_drillable,
        leftDrawableTextResId = R.string.char_drillable,
        testTag = R.string.is_land_drillable_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::isCornerBuilding,
        leftDrawableResId = R.drawable.ic_corner_building,
        leftDrawableTextResId = R.string.char_corner_building,
        testTag = R.string.is_corner_building_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::hasUnlimitedView,
        leftDrawableResId = R.drawable.ic_solar_water_heater_unlimited_view,
        leftDrawableTextResId = R.string.char_unlimited_view,
        testTag = R.string.has_unlimited_view_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::isSuitableForProUse,
        leftDrawableResId = R.drawable.ic_suitable_for_professional_use,
        leftDrawableTextResId = R.string.char_suitable_for_pro_use,
        testTag = R.string.is_suitable_for_pro_use_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::exchangeInKindAccepted,
        leftDrawableResId = R.drawable.ic_communal_charge_included_exchange_in_kind,
        leftDrawableTextResId = R.string.char_exchange_in_kind,
        testTag = R.string.exchange_in_kind_accepted_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::isFenced,
        leftDrawableResId = R.drawable.ic_garden_fenced,
        leftDrawableTextResId = R.string.char_fenced,
        testTag = R.string.is_fenced_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::areAgentsAccepted,
        leftDrawableResId = R.drawable.ic_agents_accepted,
        leftDrawableTextResId = R.string.char_agents_accepted,
        testTag = R.string.are_agents_accepted_test_tag
    ),
    BooleanWithOptionalValueAdCharacteristic(
        isChecked = PropertyAd::hasBuilding,
        value = PropertyAd::buildingAreaInSqm,
        leftDrawableResId = R.drawable.ic_building,
        leftDrawableTextResId = R.string.char_has_building_with_sq_m,
        fallbackLeftDrawableTextResId = R.string.char_has_building,
        testTag = R.string.building_area_in_sqm_test_tag
    ),
    StringAdCharacteristic(
        value = PropertyAd::landDimensions,
        leftDrawableResId = R.drawable.ic_dimensions,
        leftDrawableTextResId = R.string.char_property_dimens,
        testTag = R.string.land_dimensions_test_tag
    ),
    NumberAdCharacteristic(
        value = PropertyAd::landBuildableArea,
        leftDrawableResId = R.drawable.ic_styles_buildable_area,
        leftDrawableTextResId = R.string.char_buildable_area_in_sqm,
        testTag = R.string.land_buildable_area_test_tag
    ),
    StringAdCharacteristic(
        value = PropertyAd::landExtraFeatures,
        leftDrawableResId = R.drawable.ic_land_extra_features,
        leftDrawableTextResId = R.string.char_contains_extra,
        testTag = R.string.land_extra_features_test_tag
    ),
    StringAdCharacteristic(
        value = PropertyAd::locationFeatures,
        leftDrawableResId = R.drawable.ic_location_features,
        leftDrawableTextResId = R.string.char_features,
        testTag = R.string.location_features_test_tag
    ),
    NumberAdCharacteristic(
        value = PropertyAd::distanceToShore,
        leftDrawableResId = R.drawable.ic_distance_to_shore,
        leftDrawableTextResId = R.string.char_distance_to_shore,
        testTag = R.string.distance_to_shore_test_tag
    ),
    StringResourceAdCharacteristic(
        value = PropertyAd::propertyAvailabilityForDisplay,
        leftDrawableResId = R.drawable.ic_availability,
        leftDrawableTextResId = R.string.char_availability,
        testTag = R.string.property_availability_test_tag
    ),
    StringAdCharacteristic(
        value = PropertyAd::propertyAvailableFrom,
        leftDrawableResId = R.drawable.ic_availability,
        leftDrawableTextResId = R.string.char_available_from,
        testTag = R.string.property_available_from_test_tag
    ),
    BooleanAdCharacteristic(
        isChecked = PropertyAd::isSuitableForInvestment,
        leftDrawableResId = R.drawable.ic_investment_euro,
        leftDrawableTextResId = R.string.char_suitable_for_investment,
        testTag = R.string.is_suitable_for_pro_use_test_tag
    ),
    StringResourceAdCharacteristic(
        value = PropertyAd::propertyZoneStringResource,
        leftDrawableResId = R.drawable.ic_property_zone,
        leftDrawableTextResId = R.string.char_property_zone,
        testTag = R.string.property_zone_test_tag
    )
)

/**
 * Renders every land characteristic of the given ad through the shared characteristics layout,
 * using the fixed list above; this composable adds no filtering of its own. The modifier passed in
 * is extended with a locator tag, so callers keep their own modifiers and still get the section
 * tag.
 */
@Composable
fun PropertyAdDetailsLandCharacteristics(modifier: Modifier = Modifier, ad: PropertyAd) {
    // stringResource is a composable call, so the test tag is resolved on each composition in the
    // current locale before it is attached to the modifier.
    PropertyAdDetailsCharacteristics(
        modifier = modifier.locatorTag(stringResource(R.string.property_details_land_characteristics_test_tag)),
        characteristicsList = landCharacteristics,
        ad = ad
    )
}

/**
 * Preview only: builds an ad with a few fields set and leaves the rest at the constructor
 * defaults, so only the characteristics backed by these fields, or by their defaults, have values
 * to show.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsLandCharacteristicsPreview() {
    // Raw view values, passed straight in as propertyViewsForDisplay, which the views entry in the
    // list reads through its accessor.
    val views = listOf("SEA", "FOREST")
    // Raw tilt values, set as landTiltsForDisplay, not as the landTiltsStringResource read by the
    // tilt entry in the list.
    val tilts = listOf("AMFITHEATRIKO", "TILTED")
    // Besides the views and tilts, the fields set here are isForeclosedProperty, countryForDisplay
    // and offerState, none of which any entry in the land list reads.
    PropertyAdDetailsLandCharacteristics(
        ad = PropertyAd(
            isForeclosedProperty = true,
            propertyViewsForDisplay = views,
            landTiltsForDisplay = tilts,
            countryForDisplay = "IN",
            offerState = 4
        )
    )
}
