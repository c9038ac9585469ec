/*
 * Holds a sell transaction type, a residence property type and place details that cannot be null,
 * and its Preview composable passes all three unchanged to PropertyResultsTitle.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

private class PropertyResultsTitlePreviewTransactionTypePropertyTypeViewPortContent(
    private val sell: PropertyTransactionType.Sell,
    private val residence: PropertyType.Residence,
    private val details: MultiplePlaceDetails,
) {
    @Composable
    fun Preview() {
        PropertyResultsTitle(sell, residence, details)
    }
}
