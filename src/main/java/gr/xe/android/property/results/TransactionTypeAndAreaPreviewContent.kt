/*
 * Renders PropertyResultsTitle in light and dark themes with a transaction type and area but no
 * property type. The limit = 1 takes only the first sell value, while details renders once for
 * each value its provider yields.
 */
package gr.xe.android.property.results

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

/**
 * Preview with only transaction type and area set.
 */
@PreviewLightDark
@Composable
private fun PropertyResultsTitlePreviewTransactionTypeAndArea(
    @PreviewParameter(SellTransactionTypeProvider::class, limit = 1) transactionType: PropertyTransactionType.Sell,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) {
    // A bare null has type Nothing?, which matches the nullable propertyType parameter, so the
    // title is shown without any property type.
    val propertyType = null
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
