/*
 * Renders PropertyResultsTitle with all three inputs set, wrapped in AppTheme and a Surface.
 * PreviewLightDark draws it once in the light theme and once in the dark one. The limit = 1 keeps
 * only the first value from the sell and residence providers, while details gets one render for
 * each value its provider yields.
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
 * Preview with all data filled.
 */
@PreviewLightDark
@Composable
private fun PropertyResultsTitlePreviewAllFields(
    @PreviewParameter(SellTransactionTypeProvider::class, limit = 1) transactionType: PropertyTransactionType.Sell,
    @PreviewParameter(ResidenceSetPropertyTypeProvider::class, limit = 1) propertyType: PropertyType.Residence,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) = AppTheme {
    Surface {
        PropertyResultsTitle(
            transactionType = transactionType,
            propertyType = propertyType,
            details = details,
        )
    }
}
