/*
 * Shows a property ad's miscellaneous characteristics (availability, available-from date,
 * investment suitability and whether agents are accepted) by handing a fixed list of descriptors
 * and the ad to the shared characteristics composable. Each descriptor pairs a PropertyAd property
 * with an icon, a label string and a test tag, and the whole block gets a locator tag from a
 * string resource.
 */
package gr.xe.android.property.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.propertyAvailabilityForDisplay
import gr.xe.android.uikit.characteristics.AdCharacteristic
import gr.xe.android.uikit.characteristics.BooleanAdCharacteristic
import gr.xe.android.uikit.characteristics.StringAdCharacteristic
import gr.xe.android.uikit.characteristics.StringResourceAdCharacteristic
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyAdDetailsMiscCharacteristics(modifier: Modifier = Modifier, ad: PropertyAd) {
  // The locator tag is chained onto the caller's modifier, so a modifier passed in is kept rather
  // than replaced.
  PropertyAdDetailsCharacteristics(
      modifier.locatorTag(
          stringResource(R.string.property_details_misc_characteristics_test_tag),
      ),
      miscCharacteristics,
      ad,
  )
}

@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsMiscCharacteristicsPreview() {
  // Only the four properties read by the list are set; the other PropertyAd properties keep their
  // defaults.
  val propertyAd = PropertyAd(
      isSuitableForInvestment = true,
      propertyAvailability = "AVAILABLE",
      propertyAvailableFrom = "10/05/2023",
      areAgentsAccepted = true,
  )
  PropertyAdDetailsMiscCharacteristics(ad = propertyAd)
}

/**
 * The list order is the order passed to the characteristics composable. Availability reads the
 * propertyAvailabilityForDisplay extension rather than the raw propertyAvailability string.
 */
private val miscCharacteristics: List<AdCharacteristic<PropertyAd>> = listOf(
    StringResourceAdCharacteristic<PropertyAd>(
        field = PropertyAd::propertyAvailabilityForDisplay,
        icon = R.drawable.ic_availability,
        textId = R.string.char_availability,
        testTag = R.string.property_availability_test_tag,
    ),
    StringAdCharacteristic<PropertyAd>(
        field = PropertyAd::propertyAvailableFrom,
        icon = R.drawable.ic_availability,
        textId = R.string.char_available_from,
        testTag = R.string.property_available_from_test_tag,
    ),
    BooleanAdCharacteristic<PropertyAd>(
        field = PropertyAd::isSuitableForInvestment,
        icon = R.drawable.ic_investment_euro,
        textId = R.string.char_suitable_for_investment,
        testTag = R.string.is_suitable_for_investment_test_tag,
    ),
    BooleanAdCharacteristic<PropertyAd>(
        field = PropertyAd::areAgentsAccepted,
        icon = R.drawable.ic_agents_accepted,
        textId = R.string.char_agents_accepted,
        testTag = R.string.are_agents_accepted_test_tag,
    ),
)
