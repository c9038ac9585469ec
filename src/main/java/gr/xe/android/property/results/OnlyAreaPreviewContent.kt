/*
 * Renders PropertyResultsTitle in light and dark themes with place details as the only input, once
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
private fun PropertyResultsTitlePreviewOnlyArea(
    @PreviewParameter(SingleItemMultiplePlaceDetailsProvider::class) details: MultiplePlaceDetails,
) {
    // A bare null has type Nothing?, so it fits the nullable transactionType and propertyType
    // parameters and shows the title when neither is chosen.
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
