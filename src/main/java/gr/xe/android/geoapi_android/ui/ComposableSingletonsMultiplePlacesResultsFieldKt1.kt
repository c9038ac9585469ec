/*
 * Composable lambda that drives MultiplePlacesResultsField with twenty generated Place values,
 * filtered by the typed text, and starts with an empty selection. The text, the loading flag and
 * the selection sit in remembered state. The field writes that state back through updateTextFunc
 * and intentFunc, and each write triggers a recomposition with a new filtered list.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

val ComposableSingletonsMultiplePlacesResultsFieldKt1: @Composable () -> Unit = @Composable {
  val coroutineScope = rememberCoroutineScope()
  // Default MultiplePlaceDetails handed to the field as nearPlacesIntent.
  var selectedListIntent by remember { mutableStateOf(MultiplePlaceDetails()) }

  val placesState = remember
  {
    mutableStateOf(ArrayList<Place>(20).apply {
      repeat(20) {
        // Even indices become Athens and odd ones Thessaloniki, so index 4 gives Place("4",
        // "Athens", "Greece").
        add(Place(it.toString(), if (it % 2 == 0) "Athens" else "Thessaloniki", "Greece"))
      }
    })
  }

  var recentPlacesGroup = remember {
    mutableStateOf(emptySet<Place>())
  }

  val text = remember { mutableStateOf("") }
  val isLoading = remember { mutableStateOf(false) }
  // Recomputed on every recomposition; an empty query yields an empty list, and otherwise the
  // normalized full name must contain the raw text.
  val filteredList: List<Place> = placesState.value.filter { text.value.length > 0 && it.fullName.normalized().contains(text.value) }

  MultiplePlacesResultsField(searchText = text.value,
    updateTextFunc = {
      text.value = it
      coroutineScope.launch {
        // Each keystroke starts a coroutine that sets the loading flag for about one millisecond,
        // and overlapping launches may interleave.
        isLoading.value = true
        delay(1L)
        isLoading.value = false
      }
    },
    predictions = filteredList,
    selectedList = recentPlacesGroup.value,
    nearPlacesIntent = selectedListIntent,
    intentFunc = { recentPlacesGroup.value = it.toSet() },
    isLoading = isLoading.value,
  )
}
