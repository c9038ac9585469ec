/*
 * Declares what a places view model offers: free-text autocomplete, a set of chosen places, and
 * details fetched for those places. Observers read state through the LiveData and StateFlow
 * properties. Callers report input through the on...Changed, on...Added and on...Removed methods,
 * and reset it through the clear... methods. Only selectFirstAutocompletePlace has a body. It
 * reads the current autocomplete result and passes that result's first place to
 * onSelectedPlaceAdded, so its effect depends on the implementation. The companion holds key names
 * and default values shared by implementations.
 */
package gr.xe.android.geoapi_android.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import kotlinx.coroutines.flow.StateFlow

interface PlacesViewModel {

    val placesAutocompleteErrorState: StateFlow<PlacesAutocompleteErrorState>
    val placesAutocompleteText: LiveData<String>
    val isAutocompleteTextValid: LiveData<Boolean>
    val selectedPlaces: LiveData<Set<Place>>
    val selectedPlacesValue: List<Place>
    val selectedMultiplePlaceDetails: LiveData<MultiplePlaceDetails?>
    val selectedMultiplePlaceDetailsValue: MultiplePlaceDetails?
    val selectedPlaceName: LiveData<String?>
    val placesAutocompleteResult: StateFlow<Status<List<Place>>>

    suspend fun getPlaceDetailsIfNecessary(page: Int)
    fun placeName(place: Place): String
    fun onPlacesAutocompleteTextChanged(autocompleteText: String)
    fun onSelectedPlaceAdded(place: Place)
    fun onSelectedPlaceRemoved(place: Place)
    fun onSelectedPlacesChanged(places: List<Place>)

    /**
     * Select the first [Place] from [placesAutocompleteResult], using [onSelectedPlaceAdded]
     */
    fun selectFirstAutocompletePlace() {
        // When getOrNull yields null or the list is empty, the safe-call chain stops and nothing
        // is selected. Otherwise, only the first place is added, as if the user had picked it.
        placesAutocompleteResult.value.getOrNull()?.firstOrNull()?.let { onSelectedPlaceAdded(it) }
    }

    fun onSelectedMultiplePlaceDetailsChanged(placeDetails: MultiplePlaceDetails?)
    fun onSelectedMapViewPortChanged(viewPort: ViewPort)
    fun clearSelectedPlaceDetails()
    fun clearSelectedPlaces()
    fun clearSelectedPlacesAndPlaceDetails()
    fun copyPlaceValuesFrom(other: PlacesViewModel)

    companion object {
        const val PLACES_AUTOCOMPLETE_DEBOUNCE_TIMER = 500L

        const val SELECTED_PLACES = "selectedPlaces"
        const val SELECTED_PLACES_EXTRA = "selectedPlacesExtra"
        const val PLACES_AUTOCOMPLETE_TEXT = "placesAutocompleteText"
        const val SELECTED_MULTIPLE_PLACE_DETAILS = "selectedMultiplePlaceDetails"

        const val DEFAULT_PLACES_AUTOCOMPLETE_TEXT = ""
        const val DEFAULT_PLACES_AUTOCOMPLETE_THRESHOLD = 0

        // A list, matching selectedPlacesValue rather than the Set held by selectedPlaces.
        val DEFAULT_SELECTED_PLACES = emptyList<Place>()
        val DEFAULT_SELECTED_MULTIPLE_PLACE_DETAILS: MultiplePlaceDetails? = null
    }

}
