/*
 * Renders PropertyResultsTitle in light and dark themes with a residence property type and place
 * details, and no transaction type. The limit = 1 takes just the first residence value from its
 * provider.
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
private fun Preview12(
    @PreviewParameter(
        ResidenceSetPropertyTypeProvider::class,
        limit = 1
    ) propertyType: PropertyType.Residence,
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) {
    // A null transaction type leaves that part of the title absent, while the other two inputs
    // come from the preview providers.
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
