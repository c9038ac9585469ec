/*
 * Implements the selection callback as a class. The incoming list is turned into a set, which
 * drops duplicates and order, and is handed with the shared holder to
 * MultiplePlacesFiltersFieldState.setSelected.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.MutableState
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

internal class MultiplePlacesFiltersFieldSelectionLambda(
    private val selected: MutableState<Set<Place>>,
) : (List<Place>) -> Unit {
    override fun invoke(newPlaces: List<Place>) {
        MultiplePlacesFiltersFieldState.setSelected(
            selected,
            newPlaces.toSet()
        )
    }
}
