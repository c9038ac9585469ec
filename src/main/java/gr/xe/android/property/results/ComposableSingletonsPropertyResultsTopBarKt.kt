/*
 * Holds composable lambdas as single shared instances: three render nothing, and one drives
 * PropertyResultsTopBar from local remembered state instead of live data. That sample stores its
 * query, loading flag, places, selection and details in remembered state and passes them into the
 * top bar. Its callbacks write back into that state, so the next recomposition shows the change.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object `ComposableSingletons$PropertyResultsTopBarKt` {
  /**
   * Each instance is built once with a fixed integer key and tracked set to false, then cast to a
   * plain composable function type.
   */
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
      key = -1556127567,
      tracked = false,
      block = @Composable {},
  ) as @Composable () -> Unit

  internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
      key = 629806480,
      tracked = false,
      block = @Composable {},
  ) as @Composable () -> Unit

  internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(
      key = -1479226769,
      tracked = false,
      block = @Composable {},
  ) as @Composable () -> Unit

  /** Sample top bar: 20 places with the first selected; each query change pulses the loading flag. */
  internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(
      key = 706707278,
      tracked = false,
      block = @Composable {
        val coroutineScope = rememberCoroutineScope()
        var query by remember { mutableStateOf("") }
        var loading by remember { mutableStateOf(false) }
        // The list holds twenty places, each built from its index 0 to 19 as the first argument.
        var places by remember { mutableStateOf(List(20) { Place(it.toString(), "", null) }) }
        // Because remember keeps this value, the initial selection is read from places only on
        // first composition.
        var selectedPlaces by remember { mutableStateOf(setOf(places.first())) }
        // No callback here assigns this, so the top bar always gets the one initial entry.
        var placeDetails: MultiplePlaceDetails? by remember { mutableStateOf(MultiplePlaceDetails(details = listOf(PlaceDetails(address = "Athens, Greece")))) }
        // For an empty query, autocompletePlaces is empty. Otherwise it compares each normalized
        // fullName against the query exactly as typed.
        PropertyResultsTopBar(
            query = query,
            onQueryChange = {
              query = it
              coroutineScope.launch {
                loading = true
                // Suspending here lets the true value reach composition before it is cleared.
                delay(1)
                loading = false
              }
            },
            autocompletePlaces = places.filter { query.isNotEmpty() && it.fullName.normalized().contains(query) },
            selectedAutocompletePlaces = selectedPlaces,
            placeDetails = placeDetails,
            onSelectedPlacesChanged = { selectedPlaces = it.toSet() },
            isLoading = loading,
            onPropInfoClicked = {},
            onDebugErrorClicked = {},
            debugFeatures = false,
            onPickMapLocationClicked = {},
            onMyLocationPermissionChange = {},
        )
      },
  ) as @Composable () -> Unit
}
