/*
 * Draws PropertyResultsTitle with every input filled: the first sell transaction type, the first
 * residence property type, and each place details value from its provider. AppTheme and Surface
 * wrap it, and PreviewLightDark renders both themes.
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
private fun Preview9(
    @PreviewParameter(SellTransactionTypeProvider::class, limit = 1) transactionType: PropertyTransactionType.Sell,
    @PreviewParameter(ResidenceSetPropertyTypeProvider::class, limit = 1) propertyType: PropertyType.Residence,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) = AppTheme {
    // Surface gives the title the theme's background and content colour. Without it, the text
    // would sit on whatever lies behind the preview in either theme.
    Surface {
        PropertyResultsTitle(
            transactionType = transactionType,
            propertyType = propertyType,
            details = details,
        )
    }
}
