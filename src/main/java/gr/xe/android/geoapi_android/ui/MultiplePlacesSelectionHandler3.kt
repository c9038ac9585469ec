/*
 * Function object that overwrites the shared selection state with the distinct places of each list
 * it receives.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.MutableState
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

internal class MultiplePlacesSelectionHandler3(
    private val selected: MutableState<Set<Place>>,
) : (List<Place>) -> Unit {
    override fun invoke(values: List<Place>) {
        selected.value = values.toSet()
    }
}
