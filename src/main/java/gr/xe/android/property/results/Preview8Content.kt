/*
 * Renders PropertyResultsTitle with transaction type, property type and place details all
 * supplied, inside AppTheme and a Surface. PreviewLightDark produces a light and a dark render.
 * The limit = 1 keeps only the first sell and residence values, and details yields one render for
 * each provider value.
 */
package gr.xe.android.property.results

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

/**
 * Preview with all fields filled.
 */
@PreviewLightDark
@Composable
private fun Preview8(
    @PreviewParameter(SellTransactionTypeProvider::class, limit = 1) transactionType: PropertyTransactionType.Sell,
    @PreviewParameter(ResidenceSetPropertyTypeProvider::class, limit = 1) propertyType: PropertyType.Residence,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) = AppTheme {
    // Surface supplies the theme's background and content colour, so the title is drawn on a
    // matching backdrop in both the light and dark renders.
    Surface {
        PropertyResultsTitle(
            transactionType = transactionType,
            propertyType = propertyType,
            details = details,
        )
    }
}
