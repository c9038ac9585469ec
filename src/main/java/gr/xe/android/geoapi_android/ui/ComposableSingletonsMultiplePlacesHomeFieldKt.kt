/*
 * Three composable lambdas each feed MultiplePlacesHomeField the same fixed list of twenty Place
 * values, filtered locally by the typed text. The search text lives in Compose state that
 * updateTextFunc writes, so each keystroke causes a recomposition that passes a freshly filtered
 * predictions list. lambda2 keeps its state with rememberSaveable, and lambda3 adds a loading
 * flag, a sheet state and an intentFunc that replaces the recent set.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import gr.xe.kotlinx.text.normalized
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ComposableSingletonsMultiplePlacesHomeFieldKt {
  internal val lambda1: @Composable () -> Unit = {
    val suggestedPlaces = remember
    {
      ArrayList<Place>(20).apply {
        repeat(20) {
          // Ids run "0" to "19", with even indices in Athens and odd ones in Thessaloniki; for
          // example, index 3 gives Place("3", "Thessaloniki", "Greece").
          add(Place(it.toString(), if (it % 2 == 0) "Athens" else "Thessaloniki", "Greece"))
        }
      }
    }

    var searchText = remember { mutableStateOf("") }
    MultiplePlacesHomeField(
      text = searchText.value,
      updateTextFunc = { searchText.value = it },
      predictions = suggestedPlaces.filter {
        // An empty query yields no predictions; otherwise a place matches when its normalized full
        // name contains the typed text as entered.
        searchText.value.length > 0 && it.fullName.normalized()
          .contains(searchText.value)
      },
      emptySet()
    )
  }

  /**
   * Like lambda1, but the recent set is seeded with the first, second and last places, which are
   * indices 0, 1 and 19.
   */
  internal val lambda2: @Composable () -> Unit = {
    val suggestedPlaces = remember
    {
      ArrayList<Place>(20).apply {
        repeat(20) {
          add(Place(it.toString(), if (it % 2 == 0) "Athens" else "Thessaloniki", "Greece"))
        }
      }
    }

    var searchText = rememberSaveable { mutableStateOf("") }
    val recentPlacesGroup = rememberSaveable
    {
      mutableStateOf(hashSetOf(suggestedPlaces.first(), suggestedPlaces[1], suggestedPlaces.last()))
    }
    val filteredList = suggestedPlaces.filter { searchText.value.length > 0 && it.fullName.normalized().contains(searchText.value) }
      
    MultiplePlacesHomeField(
      text = searchText.value,
      updateTextFunc = { searchText.value = it },
      predictions = filteredList,
      recentPlacesGroup.value,
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    val coroutineScope = rememberCoroutineScope()
    val text = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val suggestedPlaces = remember
    {
      mutableStateOf(ArrayList<Place>(20).apply {
        repeat(20) {
          add(Place(it.toString(), if (it % 2 == 0) "Athens" else "Thessaloniki", "Greece"))
        }
      })
    }

    val recentPlacesGroup = remember {
      // The recent set starts with indices 0, 1 and 2, and intentFunc later replaces it with the
      // collection the field passes back, collapsed to a set.
      mutableStateOf(setOf(suggestedPlaces.value.first(), suggestedPlaces.value[1], suggestedPlaces.value[2]))
    }
    MultiplePlacesHomeField(
      text = text.value,
      updateTextFunc = {
        text.value = it
        coroutineScope.launch {
          // Each keystroke launches its own coroutine that raises isLoading for about one
          // millisecond; when launches overlap, the last one to finish leaves the flag false.
          isLoading.value = true
          delay(1L)
          isLoading.value = false
        }
      },
      predictions = suggestedPlaces.value.filter {
        text.value.length > 0 && it.fullName.normalized()
          .contains(text.value)
      },
      recentPlacesGroup.value,
      intentFunc = { recentPlacesGroup.value = it.toSet() },
      sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
      isLoading = isLoading.value,
    )
  }
}
