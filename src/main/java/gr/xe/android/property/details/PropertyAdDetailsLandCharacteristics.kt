/*
 * Shows the land-specific characteristics of a property ad by giving a fixed list of
 * characteristic descriptors to the shared PropertyAdDetailsCharacteristics composable. Each
 * descriptor pairs a property reference on PropertyAd with an icon, a label string resource and a
 * test-tag string resource. The descriptor class picks how the value is read: numbers, plain
 * strings, booleans, single or multiple string resources, or a flag with an optional value. The
 * list is built once at file level, so every call to the public composable shares it, and the
 * preview renders it against a mostly default ad.
 */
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
 * The type AdCharacteristic<PropertyAd> lets each descriptor hold a reference such as
 * PropertyAd::landBuildFactor, which the characteristics composable can apply to whatever ad it
 * receives. Because it is a private top-level val, the list is created once and reused by every
 * composition instead of being rebuilt on each recomposition. The list is handed over in this
 * order. Five entries read properties imported from the model package rather than plain ad
 * members; these map raw ad data to string resources or display values. Icons can repeat:
 * ic_dimensions is used for both front dimensions and land dimensions, and ic_availability for
 * both availability and the available-from date. The building entry takes two references,
 * hasBuilding and buildingAreaInSqm, plus two labels, one meant for when an area value is present
 * and one for when it is not.
 */
private val landCharacteristics: List<AdCharacteristic<PropertyAd>> = listOf(
    StringResourceAdCharacteristic(
        field = PropertyAd::cityPlanRelationStringResource,
        icon = R.drawable.ic_city_plan_relation,
        textId = R.string.char_city_plan,
        testTag = R.string.city_plan_relation_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::landBuildFactor,
        icon = R.drawable.ic_condition_build_factor,
        textId = R.string.char_build_factor,
        testTag = R.string.land_build_factor_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::landCoverFactor,
        icon = R.drawable.ic_land_cover,
        textId = R.string.char_cover_factor,
        testTag = R.string.land_cover_factor_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::numberOfSides,
        icon = R.drawable.ic_number_of_sides,
        textId = R.string.char_number_of_sides,
        testTag = R.string.number_of_sides_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::landFrontDimensions,
        icon = R.drawable.ic_dimensions,
        textId = R.string.char_dimens_in_meters,
        testTag = R.string.land_front_dimensions_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::landTiltsStringResource,
        icon = R.drawable.ic_land_tilt,
        textId = R.string.char_land_tilt,
        testTag = R.string.land_tilt_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        field = PropertyAd::propertyViewsForDisplay,
        icon = R.drawable.ic_view,
        textId = R.string.char_view,
        testTag = R.string.property_views_for_display_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::buildable,
        icon = R.drawable.ic_land_buildable,
        textId = R.string.char_buildable,
        testTag = R.string.buildable_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::withBuildLicense,
        icon = R.drawable.ic_license,
        textId = R.string.char_build_license,
        testTag = R.string.with_build_license_test_tag,
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isWholeLand,
        icon = R.drawable.ic_whole_land,
        textId = R.string.char_whole_land,
        testTag = R.string.is_whole_land_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isLandDrillable,
        icon = R.drawable.ic_drillable,
        textId = R.string.char_drillable,
        testTag = R.string.is_land_drillable_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isCornerBuilding,
        icon = R.drawable.ic_corner_building,
        textId = R.string.char_corner_building,
        testTag = R.string.is_corner_building_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::hasUnlimitedView,
        icon = R.drawable.ic_solar_water_heater_unlimited_view,
        textId = R.string.char_unlimited_view,
        testTag = R.string.has_unlimited_view_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isSuitableForProUse,
        icon = R.drawable.ic_suitable_for_professional_use,
        textId = R.string.char_suitable_for_pro_use,
        testTag = R.string.is_suitable_for_pro_use_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::exchangeInKindAccepted,
        icon = R.drawable.ic_communal_charge_included_exchange_in_kind,
        textId = R.string.char_exchange_in_kind,
        testTag = R.string.exchange_in_kind_accepted_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::isFenced,
        icon = R.drawable.ic_garden_fenced,
        textId = R.string.char_fenced,
        testTag = R.string.is_fenced_test_tag
    ),
    BooleanAdCharacteristic(
        field = PropertyAd::areAgentsAccepted,
        icon = R.drawable.ic_agents_accepted,
        textId = R.string.char_agents_accepted,
        testTag = R.string.are_agents_accepted_test_tag
    ),
    BooleanWithOptionalValueAdCharacteristic(
        fieldExists = PropertyAd::hasBuilding,
        fieldValue = PropertyAd::buildingAreaInSqm,
        icon = R.drawable.ic_building,
        textIdWithValue = R.string.char_has_building_with_sq_m,
        textIdWithoutValue = R.string.char_has_building,
        testTag = R.string.building_area_in_sqm_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::landDimensions,
        icon = R.drawable.ic_dimensions,
        textId = R.string.char_property_dimens,
        testTag = R.string.land_dimensions_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::landBuildableArea,
        icon = R.drawable.ic_styles_buildable_area,
        textId = R.string.char_buildable_area_in_sqm,
        testTag = R.string.land_buildable_area_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::landExtraFeatures,
        icon = R.drawable.ic_land_extra_features,
        textId = R.string.char_contains_extra,
        testTag = R.string.land_extra_features_test_tag
    ),
    StringAdCharacteristic(
        field = PropertyAd::locationFeatures,
        icon = R.drawable.ic_location_features,
        textId = R.string.char_features,
        testTag = R.string.location_features_test_tag
    ),
    NumberAdCharacteristic(
        field = PropertyAd::distanceToShore,
        icon = R.drawable.ic_distance_to_shore,
        textId = R.string.char_distance_to_shore,
        testTag = R.string.distance_to_shore_test_tag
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
        testTag = R.string.is_suitable_for_pro_use_test_tag
    ),
    StringResourceAdCharacteristic(
        field = PropertyAd::propertyZoneStringResource,
        icon = R.drawable.ic_property_zone,
        textId = R.string.char_property_zone,
        testTag = R.string.property_zone_test_tag
    )
)

/**
 * Public entry point for the land section of the ad details screen. It adds no logic of its own
 * beyond tagging the modifier. The ad parameter comes after the defaulted modifier, so callers
 * pass ad by name or as the second positional argument.
 */
@Composable
fun PropertyAdDetailsLandCharacteristics(modifier: Modifier = Modifier, ad: PropertyAd) {
    // The locator tag is appended after the caller's modifier, so any modifiers the caller
    // supplies run first and the tag is added on top. stringResource resolves the tag text during
    // composition, so it follows the current resource configuration. The same shared
    // landCharacteristics list goes in on every call, and only ad changes between uses.
    PropertyAdDetailsCharacteristics(
        modifier = modifier.locatorTag(stringResource(R.string.property_details_land_characteristics_test_tag)),
        characteristics = landCharacteristics,
        ad = ad
    )
}

/**
 * Builds a PropertyAd with only two named arguments. This works because every other constructor
 * parameter of PropertyAd has a default. As a result, most entries in the list see their default
 * values, while the views and tilt rows get real input to map for display.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsLandCharacteristicsPreview() {
    // Raw view values, passed straight in as propertyViewSceneries, which the views entry in the
    // list reads through propertyViewsForDisplay.
    val views = listOf("SEA", "FOREST")
    // Raw tilt values, set as landTilts, which the tilt entry in the list reads through
    // landTiltsStringResource.
    val tilts = listOf("AMFITHEATRIKO", "TILTED")
    // Calls the public composable without a modifier, so the default Modifier is used and the
    // preview exercises the same tagging path as real callers.
    PropertyAdDetailsLandCharacteristics(
        ad = PropertyAd(
            propertyViewSceneries = views,
            landTilts = tilts,
        )
    )
}
