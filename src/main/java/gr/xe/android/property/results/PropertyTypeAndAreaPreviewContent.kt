/*
 * Renders PropertyResultsTitle in light and dark themes with a property type and area but no
 * transaction type. The limit = 1 takes only the first residence value, while details renders once
 * for each value its provider yields.
 */
package gr.xe.android.property.results

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

/**
 * Preview with only property type and area set.
 */
@PreviewLightDark
@Composable
private fun PropertyResultsTitlePreviewPropertyTypeAndArea(
    @PreviewParameter(
        ResidenceSetPropertyTypeProvider::class,
        limit = 1
    ) propertyType: PropertyType.Residence,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) {
    // A bare null has type Nothing?, which matches the nullable transactionType parameter and
    // makes the title omit the transaction part.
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
