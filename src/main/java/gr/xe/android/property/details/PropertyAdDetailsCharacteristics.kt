/*
 * Renders a property ad's characteristics in a start-aligned column, with one item for each
 * characteristic that applies to the ad. Each item's icon, text and tag come from the
 * characteristic, evaluated against that ad.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.characteristics.AdCharacteristic

@Composable
fun PropertyAdDetailsCharacteristics(
    modifier: Modifier,
    characteristics: List<AdCharacteristic<PropertyAd>>,
    ad: PropertyAd,
) {
    // Gaps between items come from a dimension resource, so the spacing can be changed in
    // resources without touching this code.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.property_ad_details_characteristic_item_space_between)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Filtering keeps the input order. A shown characteristic whose text is null still gets an
        // item, with an empty string as its text.
        characteristics
            .filter { it.shouldBeShownFor(ad) }
            .forEach { characteristic ->
                PropertyAdDetailsCharacteristicItem(
                    iconRes = characteristic.icon,
                    characteristic = characteristic.getTextFor(ad) ?: "",
                    labelRes = characteristic.testTag,
                )
            }
    }
}
