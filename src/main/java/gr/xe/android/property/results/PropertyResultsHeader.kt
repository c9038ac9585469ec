/*
 * Lays out the search results header as a top-aligned column: a title built from the chosen
 * transaction type, property type and places, then a subtitle built from the two counts, with
 * equal vertical padding above and below. Two previews render it inside PropertyTheme with the
 * same counts but different selections.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

/**
 * Every parameter is nullable, so callers can pass observed state before it has a value; the
 * empty-results state passes zero for both counts.
 */
@Composable
fun PropertyResultsHeader(
    transactionType: PropertyTransactionType?,
    propertyType: PropertyType?,
    placeDetails: MultiplePlaceDetails?,
    totalDocuments: Int?,
    totalResults: Int?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same dimension is used here and after the subtitle, keeping the padding symmetric.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.property_results_header_vertical_padding)))
        // The title takes only the search selections, and the subtitle takes only the counts.
        PropertyResultsTitle(transactionType, propertyType, placeDetails)
        PropertyResultsSubtitle(totalDocuments, totalResults)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.property_results_header_vertical_padding)))
    }
}

@Preview(name = "Header with Title and Subtitle")
@Composable
fun PropertyResultsHeaderPreview() {
    PropertyTheme {
        PropertyResultsHeader(
            transactionType = PropertyTransactionType.Rent,
            propertyType = null,
            placeDetails = null,
            totalDocuments = 10,
            totalResults = 6,
        )
    }
}

/**
 * This uses the same counts as the first preview, but every selection is null.
 */
@Preview(name = "Header with Subtitle only")
@Composable
fun PropertyResultsHeaderPreviewOnlySubtitle() {
    PropertyTheme {
        PropertyResultsHeader(
            transactionType = null,
            propertyType = null,
            placeDetails = null,
            totalDocuments = 10,
            totalResults = 6,
        )
    }
}
