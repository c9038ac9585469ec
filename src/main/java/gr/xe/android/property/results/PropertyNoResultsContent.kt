/*
 * Lays out a header slot above a body slot in one vertically scrolling column with horizontal
 * padding and a locator tag read from a string resource. A preview fills that layout with a
 * results header for a single place with zero counts, and leaves the body empty.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

@Composable
internal fun PropertyNoResultsContent(
    header: @Composable () -> Unit,
    body: @Composable () -> Unit
) {
    // Scroll is applied before padding, so the horizontal padding sits inside the scrolling area.
    // The scroll state is remembered, so the position survives recomposition.
    Column(
        modifier = Modifier
            .locatorTag(stringResource(R.string.property_no_results_content_test_tag))
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = dimensionResource(R.dimen.property_result_ads_horizontal_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header is emitted first, so with top arrangement it always sits above the body.
        header()
        body()
    }
}

@Preview
@Composable
fun PropertyNoResultsContentPreview() {
    // Fixed search values let the preview render without a view model.
    val searchPropertyTransactionType = PropertyTransactionType.Sell
    val searchPropertyType = PropertyType.Residence
    val placeDetails = PlaceDetails(
            name = "Κυλλήνη"
        )
    // Wraps the single place in a list, since the header takes multiple place details.
    val autocompletePredictionsPlaceDetails = MultiplePlaceDetails(
        placeDetails = listOf(placeDetails)
    )

    PropertyTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            // The body lambda is empty, so the preview shows only the header with zero documents
            // and results.
            PropertyNoResultsContent(
                header = {
                    PropertyResultsHeader(
                        transactionType = searchPropertyTransactionType,
                        propertyType = searchPropertyType,
                        placeDetails = autocompletePredictionsPlaceDetails,
                        totalDocuments = 0,
                        totalResults = 0
                    )
                },
                body = {
                }
            )
        }
    }
}
