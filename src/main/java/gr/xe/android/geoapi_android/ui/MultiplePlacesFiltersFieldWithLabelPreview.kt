/*
 * Shows MultiplePlacesFiltersFieldWithLabel in a padded column, using the same remembered state as
 * the unlabelled preview: query text, a loading flag, the selected places and a fixed set of 16
 * places. Each text change saves the text and starts a coroutine that turns the loading flag on
 * and then off again. The autocomplete list is refiltered from the full set on every
 * recomposition.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@PreviewColumn
@Composable
fun MultiplePlacesFiltersFieldWithLabelPreview() {
  val query = remember { mutableStateOf("") }
  val isLoading = remember { mutableStateOf(false) }

  val scope = rememberCoroutineScope()

  val selected = remember { mutableStateOf<Set<Place>>(emptySet()) }
  val all = remember {
    // There are 16 places with distinct ids from 0 to 15, alternating between Athens at even
    // indices and Thessaloniki at odd ones.
    mutableStateOf(List(16) { Place(id = "$it", name = if (it % 2 == 0) "Athens" else "Thessaloniki", country = "Ελλάδα") }.toSet())
  }

  // Adds 8dp of padding around the labelled field and places it at the top-start of the column.
  Column(
    modifier = Modifier.padding(8.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The autocomplete list is empty while the text is empty, because isNotEmpty is checked before
    // any match. Otherwise, every place whose normalized full name contains the raw text is
    // offered.
    MultiplePlacesFiltersFieldWithLabel(
      text = query.value,
      onInputTextChanged = {
        query.value = it

        // Briefly show the loading state after each change
        scope.launch {
          isLoading.value = true
          delay(1)
          isLoading.value = false
        }
      },
      autocompletePlaces = all.value.filter { query.value.isNotEmpty() && normalized(it.fullName).contains(query.value) },
      selectedPlaces = selected.value,
      onSelectedPlacesChanged = { selected.value = it.toSet() },
      isLoading = isLoading.value,
    )
  }
}
