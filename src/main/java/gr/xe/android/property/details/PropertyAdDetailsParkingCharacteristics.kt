/*
 * Renders the parking section of a property ad's details screen. A fixed list of characteristic
 * descriptors pairs each PropertyAd value getter with an icon, a label string and a test-tag
 * string. The composable hands that list and the ad to PropertyAdDetailsCharacteristics, which
 * draws the rows. How each descriptor turns its value into a row, and whether it shows an empty
 * one, is left to the characteristic classes and that shared renderer.
 */
package gr.xe.android.property.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.parkingLevelsForDisplay
import gr.xe.android.property.model.parkingUsagesStringResource
import gr.xe.android.uikit.characteristics.AdCharacteristic
import gr.xe.android.uikit.characteristics.BooleanAdCharacteristic
import gr.xe.android.uikit.characteristics.MultiStringResourceAdCharacteristic
import gr.xe.android.uikit.characteristics.NumberAdCharacteristic
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Built once at file level and shared by every composition. It holds eight descriptors: two read
 * multi-value extension properties (usage strings and display levels), one reads the slot count,
 * and five read boolean flags.
 */
private val parkingCharacteristics: List<AdCharacteristic<PropertyAd>> = listOf(
    MultiStringResourceAdCharacteristic(
        PropertyAd::parkingUsagesStringResource,
        icon = R.drawable.ic_parking,
        textId = R.string.char_parking_usage,
        testTag = R.string.parking_usage_test_tag
    ),
    MultiStringResourceAdCharacteristic(
        PropertyAd::parkingLevelsForDisplay,
        icon = R.drawable.ic_number_of_floors,
        textId = R.string.char_parking_level,
        testTag = R.string.parking_levels_for_display_test_tag
    ),
    NumberAdCharacteristic(
        PropertyAd::parkingSlots,
        icon = R.drawable.ic_parking_slots,
        textId = R.string.char_parking_slots,
        testTag = R.string.parking_slots_test_tag
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasAlarm,
        icon = R.drawable.ic_alarm,
        textId = R.string.char_has_alarm,
        testTag = R.string.has_alarm_test_tag
    ),
    BooleanAdCharacteristic(
        PropertyAd::areAgentsAccepted,
        icon = R.drawable.ic_agents_accepted,
        textId = R.string.char_agents_accepted,
        testTag = R.string.are_agents_accepted_test_tag
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasElectricParkingDoor,
        icon = R.drawable.ic_electric_parking_door,
        textId = R.string.char_electric_parking_door,
        testTag = R.string.has_electric_parking_door_test_tag
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasFireExtinguishingSystem,
        icon = R.drawable.ic_fire_alarm,
        textId = R.string.char_fire_alarm,
        testTag = R.string.has_fire_extinguishing_system_test_tag
    ),
    BooleanAdCharacteristic(
        PropertyAd::hasVehicleElevator,
        icon = R.drawable.ic_vehicle_elevator,
        textId = R.string.char_vehicle_elevator,
        testTag = R.string.has_vehicle_elevator_test_tag
    )
)

/**
 * The ad is passed through unchanged, and only the modifier is altered, so this section differs
 * from other characteristic sections only by its list and its tag.
 */
@Composable
fun PropertyAdDetailsParkingCharacteristics(modifier: Modifier = Modifier, ad: PropertyAd) {
    // The caller's modifier is kept and locatorTag is chained after it. The tag text comes from a
    // string resource, so it is resolved during composition through stringResource.
    PropertyAdDetailsCharacteristics(
        characteristics = parkingCharacteristics,
        ad = ad,
        modifier = modifier.locatorTag(stringResource(
            id = R.string.property_details_parking_characteristics_test_tag
        ))
    )
}

/**
 * Private and marked for preview only, so it is never called by app code.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsParkingCharacteristicsPreview() {
    // Sample ad fills the parking usage codes and a slot count so that
    // the usage and slot rows have values in the preview; the other fields use the PropertyAd
    // constructor defaults.
    PropertyAdDetailsParkingCharacteristics(
        ad = PropertyAd(
            parkingUsages = listOf("CAR", "CARAVAN", "BIKE"),
            parkingSlots = 12
        )
    )
}
