/*
 * Replaces the stored selection with the reported places. toSet drops repeated entries.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.MutableState
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

class MultiplePlacesHomeFieldSelectionListener(
    private val selected: MutableState<Set<Place>>
): (List<Place>) -> Unit {
    override fun invoke(it: List<Place>) {
        selected.value = it.toSet()
    }
}
