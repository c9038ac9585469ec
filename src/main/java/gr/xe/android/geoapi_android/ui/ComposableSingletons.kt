/*
 * Keeps a Set<Place> in remembered MutableState and hands it to
 * MultiplePlacesFiltersSelectedPlaces, whose onSelected callback overwrites that state, so the
 * component redraws with the selection it reported. The three hosts differ only in their starting
 * set: six places, one place, or none.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

object ComposableSingletons {
    object MultiplePlacesFiltersSelectedPlacesKt {
        @JvmField
        val `lambda-1`: @Composable () -> Unit = {
            val it: MutableState<Set<Place>> = remember {
                // Builds six places with ids 0 to 5. Even indices get Athens and odd ones get
                // Thessaloniki, so i=3 gives Place("3", "Thessaloniki", ...).
                mutableStateOf(
                    List(6) { i ->
                        Place(
                            i.toString(),
                            if (i % 2 == 0) "Athens" else "Thessaloniki",
                            "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1",
                        )
                    }.toSet()
                )
            }
            MultiplePlacesFiltersSelectedPlaces(
                selected = it.value,
                onSelected = { places -> it.value = places.toSet() },
            )
        }

        @JvmField
        val `lambda-2`: @Composable () -> Unit = {
            val it: MutableState<Set<Place>> = remember {
                mutableStateOf(setOf(Place("barboutsala", "Thessaloniki", "Greece")))
            }
            MultiplePlacesFiltersSelectedPlaces(
                selected = it.value,
                onSelected = { places -> it.value = places.toSet() },
            )
        }

        @JvmField
        val `lambda-3`: @Composable () -> Unit = {
            val it: MutableState<Set<Place>> = remember { mutableStateOf(emptySet()) }
            MultiplePlacesFiltersSelectedPlaces(
                selected = it.value,
                onSelected = { places -> it.value = places.toSet() },
            )
        }
    }
}
