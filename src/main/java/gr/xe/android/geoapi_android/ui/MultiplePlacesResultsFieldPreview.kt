/*
 * Previews MultiplePlacesResultsField with local state: twenty placeholder places, the first of
 * them preselected, and fixed details for one place. Typing updates the query, filters the places
 * by name, and briefly toggles a loading flag.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Preview
@Composable
fun MultiplePlacesResultsFieldPreview(
) {
    val coroutineScope = rememberCoroutineScope()
    // While the query is empty, the filter below returns no predictions.
    var query by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    val allPredictions by remember {
        mutableStateOf(
            (0..19).map {
                // The ids run from "0" to "19" and every description is empty, so any match
                // depends on what fullName builds for each place.
                Place(
                    id = it.toString(),
                    description = "",
                    isRecent = null,
                )
            }
        )
    }
    var selectedPredictions by remember {
        mutableStateOf(
            setOf(
                allPredictions.first(),
            )
        )
    }
    val placeDetails by remember {
        mutableStateOf(
            MultiplePlaceDetails(
                places = listOf(
                    PlaceDetails(
                        description = "Athens, Greece",
                    )
                )
            )
        )
    }

    val filteredPredictions = allPredictions.filter {
        // Each full name goes through normalized() before the check, but the query is compared
        // exactly as typed.
        query.isNotEmpty() && it.fullName.normalized().contains(query)
    }
    // A new selection replaces the old set; toSet drops duplicate places.
    MultiplePlacesResultsField(
        value = query,
        onValueChange = {
            query = it
            coroutineScope.launch {
                // Each keystroke starts its own coroutine, which sets the loading flag for about
                // one millisecond.
                isLoading = true
                delay(1)
                isLoading = false
            }
        },
        placePredictions = filteredPredictions,
        selectedPlaces = selectedPredictions,
        selectedPlacesDetails = placeDetails,
        onSelectedPlacesChanged = {
            selectedPredictions = it.toSet()
        },
        isLoadingPlaces = isLoading,
    )
}
