/*
 * Shows MultiplePlacesFiltersField in a preview, keeping the query, a loading flag, the selection
 * and a fixed set of 16 places in remembered state. Each edit stores the new query and briefly
 * turns the loading flag on. The options list is rebuilt from the full set on every recomposition,
 * and each selection update replaces the selected set.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@PreviewColumn
@Composable
fun MultiplePlacesFiltersFieldPreview() {
  val query = remember { mutableStateOf("") }
  val isLoading = remember { mutableStateOf(false) }

  val scope = rememberCoroutineScope()

  val selected = remember { mutableStateOf<Set<Place>>(emptySet()) }
  val all = remember {
    // Ids 0 to 15 are all distinct, so the set keeps all 16 places. Even indices are named Athens
    // and odd ones Thessaloniki, so each name covers eight places.
    mutableStateOf(List(16) { Place(id = "$it", name = if (it % 2 == 0) "Athens" else "Thessaloniki", country = "Ελλάδα") }.toSet())
  }

  MultiplePlacesFiltersField(
    query = query.value,
    onValueChanged = {
      query.value = it

      // Briefly show the loading state after each change
      scope.launch {
        isLoading.value = true
        delay(1)
        isLoading.value = false
      }
    },
    options = all.value.filter { query.value.isNotEmpty() && normalized(it.fullName).contains(query.value) },
    selected = selected.value,
    onSelectionUpdated = { selected.value = it.toSet() },
    isLoading = isLoading.value,
  )
}
