/*
 * Shows PropertyResultsTitle under AppTheme in both light and dark modes, fed the first residence
 * value from its provider and every place details value, with the transaction type left unset.
 */
package gr.xe.android.property.results

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

/**
 * Preview with a residence property type and area set and no transaction type.
 */
@PreviewLightDark
@Composable
private fun Preview13(
    @PreviewParameter(
        ResidenceSetPropertyTypeProvider::class,
        limit = 1
    ) propertyType: PropertyType.Residence,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) {
    // Passing null here drives the title's no-transaction-type path. A bare null has type
    // Nothing?, so it fits the nullable parameter.
    val transactionType = null
    AppTheme {
        Surface {
            PropertyResultsTitle(
                transactionType = transactionType,
                propertyType = propertyType,
                details = details,
            )
        }
    }
}
