/*
 * Renders PropertyResultsTitle in light and dark themes with place details as the sole input, once
 * for each value the details provider yields.
 */
package gr.xe.android.property.results

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

/**
 * Preview with only the area set.
 */
@PreviewLightDark
@Composable
private fun Preview10(
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) {
    // Both nulls mean no transaction or property type is chosen, so only the area part of the
    // title has data.
    val transactionType = null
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
