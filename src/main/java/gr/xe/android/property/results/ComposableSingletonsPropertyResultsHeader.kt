/*
 * Keeps four stored composable lambdas that render PropertyResultsHeader in two states, each
 * wrapped by a full-width Surface with 16 dp padding. One state fills every header input and the
 * other passes null for all but the prices. Each wrapper reads its inner lambda field, so the
 * inner field must be declared first.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsPropertyResultsHeader {
    /**
     * Full-input state: a sell residence search over one place, with minPrice and maxPrice both
     * 4321, so the header gets a range of zero width.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        PropertyResultsHeader(
            type = PropertyTransactionType.Sell,
            searchTypeParam = PropertyType.Residence,
            places =
                MultiplePlaceDetails(
                    results =
                        listOf(
                            PlaceDetails(
                                formattedAddress = "Κυλλήνη",
                                placeIdentifier = "",
                            ),
                        ),
                ),
            minPrice = 4321,
            maxPrice = 4321,
        )
    }

    /**
     * Declared after lambda1 because it reads that field as content; moved above it, Surface would
     * receive an uninitialised null value.
     */
    @JvmField
    val lambda2: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = lambda1,
            )
        }

    /**
     * Empty state: only the price pair reaches the header, with the same 4321 on both ends as in
     * lambda1.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        PropertyResultsHeader(
            type = null,
            searchTypeParam = null,
            places = null,
            minPrice = 4321,
            maxPrice = 4321,
        )
    }

    /**
     * Wraps lambda3 exactly as lambda2 wraps lambda1, so both states get the same framing.
     */
    @JvmField
    val lambda4: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = lambda3,
            )
        }
}
