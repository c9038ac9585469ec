/*
 * Holds the state for a place search in saved state, so the typed text, the chosen places and
 * their fetched details survive process recreation. Typed text goes through a debounced flow into
 * autocomplete requests, and their outcomes are turned into a separate error state. Places are
 * picked or removed through the on… callbacks. Details for the whole selection are fetched only
 * when the caller asks for page 1 after the selection changed. A map viewport can stand in for
 * places, stored as details while the place list is empty.
 */
package gr.xe.android.geoapi_android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState.CLIENT_ERROR
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState.IGNORE_ERROR
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState.NO_ERROR
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState.NO_INTERNET
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState.SERVER_ERROR
import gr.xe.androidx.livedata.combine
import gr.xe.androidx.livedata.or
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.exceptionOrNull
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.autocomplete.usecase.AutocompleteUseCase
import gr.xe.shared.data.geoapi.autocomplete.usecase.DefaultAutocompleteUseCase
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import gr.xe.shared.data.geoapi.placedetails.usecase.DefaultPlaceDetailsUseCase
import gr.xe.shared.data.geoapi.placedetails.usecase.PlaceDetailsUseCase

import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode

import java.io.IOException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class DefaultPlacesViewModel(
    private val savedState: SavedStateHandle,
    internal val placesAutocompleteUseCase: AutocompleteUseCase = DefaultAutocompleteUseCase(),
    private val placeDetailsUseCase: PlaceDetailsUseCase = DefaultPlaceDetailsUseCase(),
) : ViewModel(), PlacesViewModel {

    /**
     * Empty text emits an empty success at once. Any other text emits Running, then the wrapped
     * result of the use case. flatMapLatest cancels an unfinished request when newer text arrives.
     * Lazily starts the pipeline on the first collector and keeps it alive in viewModelScope.
     */
    override val placesAutocompleteResult: StateFlow<Status<List<Place>>> =
        placesAutocompleteText.asFlow().debounce {
            // wait for half second until the last typed character on the editText
            if (it.isBlank()) 0L else PlacesViewModel.PLACES_AUTOCOMPLETE_DEBOUNCE_TIMER
        }.flatMapLatest { text ->
            flow {
                if (text.isEmpty()) {
                    this.emit(Status.success(emptyList<Place>()))
                } else {
                    emit(Running)
                    emit(Status.of {
                        placesAutocompleteUseCase.getPlacesAutocompleteResults(
                            text
                        )
                    })
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, Status.success(emptyList()))

    /**
     * True while the text is blank or at least one place is selected, combined through the or
     * helper. For example, the text "Ath" with no selection gives false.
     */
    override val isAutocompleteTextValid: LiveData<Boolean> =
        placesAutocompleteText.map { it.isBlank() } or
                selectedPlaces.map { it.isNotEmpty() }

    /**
     * Running is filtered out, so a new request does not reset a shown error until its outcome
     * arrives. The exception inside the status picks the state: an IOException gives NO_INTERNET,
     * an HTTP 400 gives CLIENT_ERROR, 500 gives SERVER_ERROR, and 422 or any other code gives
     * IGNORE_ERROR. Success or any other exception gives NO_ERROR.
     */
    override val placesAutocompleteErrorState: StateFlow<PlacesAutocompleteErrorState> =
        placesAutocompleteResult.filter { status -> !status.isRunning }.mapLatest { status ->
            when (val exception = status.exceptionOrNull()) {
                is IOException -> NO_INTERNET
                is ResponseException -> {
                    when (exception.response.status) {
                        HttpStatusCode.BadRequest -> CLIENT_ERROR
                        HttpStatusCode.UnprocessableEntity -> IGNORE_ERROR
                        HttpStatusCode.InternalServerError -> SERVER_ERROR
                        else -> IGNORE_ERROR
                    }
                }
                else -> NO_ERROR
            }
        }.distinctUntilChanged().stateIn(
            viewModelScope, SharingStarted.Lazily, NO_ERROR
        )

    override fun clearSelectedPlaceDetails() =
        setSelectedMultiplePlaceDetailsValue(PlacesViewModel.DEFAULT_SELECTED_MULTIPLE_PLACE_DETAILS)

    override fun clearSelectedPlaces() =
        setSelectedPlacesValue(PlacesViewModel.DEFAULT_SELECTED_PLACES)

    /**
     * Places are cleared before details, so both saved keys end at their defaults.
     */
    override fun clearSelectedPlacesAndPlaceDetails() {
        clearSelectedPlaces()
        clearSelectedPlaceDetails()
    }

    /**
     * Copies only the selection and its details. The autocomplete text stays as it was.
     */
    override fun copyPlaceValuesFrom(other: PlacesViewModel) {
        setSelectedPlacesValue(other.selectedPlacesValue)
        setSelectedMultiplePlaceDetailsValue(other.selectedMultiplePlaceDetailsValue)
    }

    /**
     * Snapshot of the selection at the last getPlaceDetailsIfNecessary call. It starts from saved
     * state, so a restored selection does not count as a change.
     */
    private var tempSelectedPlaces: List<Place> = selectedPlacesValue

    /**
     * An empty selection returns null through the non-local return inside ifEmpty. Otherwise all
     * selected ids are sent in one request, and any thrown failure becomes null.
     */
    internal suspend fun getMultiplePlaceDetails(): MultiplePlaceDetails? {
        return selectedPlacesValue.ifEmpty {
            return null
        }.let {
            runCatching { placeDetailsUseCase.getMultiplePlaceDetails(it.map { place -> place.id }) }.getOrNull()
        }
    }

    override suspend fun getPlaceDetailsIfNecessary(page: Int) {
        // A viewport picked on the map is stored as details with an empty place list. Returning
        // here keeps it and leaves the snapshot untouched.
        if (page == 1 && selectedPlacesValue.isEmpty() && selectedMultiplePlaceDetailsValue != null) {
            // Check if there is a previously selected map viewPort has been set
            return
        }
        // A failed fetch stores null details.
        if (page == 1 && selectedPlacesValue.isNotEmpty()
        // Check if places have changed and there were no page changes
            && selectedPlacesHaveChanged
        ) {
            // Update multiple place details only when places have changed
            // (and there were no page changes),
            // and remember to reset the tempSelectedPlaces
            onSelectedMultiplePlaceDetailsChanged(getMultiplePlaceDetails())
        }
        // The snapshot is updated on every page. For example, a selection [A] against a snapshot
        // [] fetches on page 1, and a later page 2 only records [A], so no new fetch follows.
        tempSelectedPlaces = selectedPlacesValue
    }

    private val selectedPlacesHaveChanged get() = tempSelectedPlaces != selectedPlacesValue

    /**
     * Missing text reads as "".
     */
    private var placesAutocompleteTextValue: String
        get() = savedState.get<String>(KEY_PLACES_AUTOCOMPLETE_TEXT) ?: ""
        set(text: String) {
            savedState[KEY_PLACES_AUTOCOMPLETE_TEXT] = text
        }

    /**
     * Each access builds a new derived LiveData over the saved-state LiveData for the key.
     */
    override val placesAutocompleteText
        get() = savedState.getLiveData(KEY_PLACES_AUTOCOMPLETE_TEXT, "").distinctUntilChanged()
    override val selectedMultiplePlaceDetails
        get() = savedState.getLiveData(
            KEY_SELECTED_MULTIPLE_PLACE_DETAILS,
            PlacesViewModel.DEFAULT_SELECTED_MULTIPLE_PLACE_DETAILS
        ).distinctUntilChanged()
    override val selectedMultiplePlaceDetailsValue get() = savedState.get<MultiplePlaceDetails>(KEY_SELECTED_MULTIPLE_PLACE_DETAILS) ?: PlacesViewModel.DEFAULT_SELECTED_MULTIPLE_PLACE_DETAILS
    private fun setSelectedMultiplePlaceDetailsValue(placeDetails: MultiplePlaceDetails?) {
        savedState[KEY_SELECTED_MULTIPLE_PLACE_DETAILS] = placeDetails
    }
    /**
     * Mapping to a set means a reorder, such as [A, B] becoming [B, A], emits nothing new.
     */
    override val selectedPlaces
        get() = savedState.getLiveData<List<Place>>(
            KEY_SELECTED_PLACES,
            PlacesViewModel.DEFAULT_SELECTED_PLACES
        ).map { it.toSet() }.distinctUntilChanged()
    override val selectedPlacesValue get() = savedState.get<List<Place>>(KEY_SELECTED_PLACES) ?: PlacesViewModel.DEFAULT_SELECTED_PLACES
    private fun setSelectedPlacesValue(places: List<Place>) {
        savedState[KEY_SELECTED_PLACES] = places
    }

    /**
     * Null when no place is selected. An empty fullName on the first place falls back to the
     * formatted address of the first details entry.
     */
    override val selectedPlaceName =
        combine(selectedPlaces, selectedMultiplePlaceDetails) { selectedPlaces, selectedPlaceDetails ->
            val fullName = selectedPlaces?.firstOrNull()?.fullName
            val formattedAddress = selectedPlaceDetails?.placeDetails?.firstOrNull()?.formattedAddress
            when {
                fullName == null -> null
                fullName.isEmpty() -> formattedAddress
                else -> fullName
            }
        }

    /**
     * These keys name the values in the SavedStateHandle. Renaming one loses state restored under
     * the old name.
     */
    companion object {
        private const val KEY_PLACES_AUTOCOMPLETE_TEXT = "placesAutocompleteText"
        private const val KEY_SELECTED_PLACES = "selectedPlaces"
        private const val KEY_SELECTED_MULTIPLE_PLACE_DETAILS = "selectedMultiplePlaceDetails"
    }

    override fun onPlacesAutocompleteTextChanged(autocompleteText: String) {
        placesAutocompleteTextValue = autocompleteText
    }

    /**
     * The places are cleared first, so getPlaceDetailsIfNecessary later sees an empty selection
     * with details present and keeps the viewport.
     */
    override fun onSelectedMapViewPortChanged(viewPort: ViewPort) {
        clearSelectedPlaces()
        onSelectedMultiplePlaceDetailsChanged(MultiplePlaceDetails(viewPort))
    }

    override fun onSelectedMultiplePlaceDetailsChanged(placeDetails: MultiplePlaceDetails?) {
        setSelectedMultiplePlaceDetailsValue(placeDetails)
    }

    /**
     * The list is appended as it is, so the same place can appear twice. Removal drops only its
     * first occurrence.
     */
    override fun onSelectedPlaceAdded(place: Place) {
        onSelectedPlacesChanged(selectedPlacesValue + place)
    }

    override fun onSelectedPlaceRemoved(place: Place) {
        onSelectedPlacesChanged(selectedPlacesValue - place)
    }

    override fun onSelectedPlacesChanged(places: List<Place>) {
        // Emptying the selection also drops its details before the new list is stored.
        if (places.isEmpty()) clearSelectedPlaceDetails()
        setSelectedPlacesValue(places)
    }

    /**
     * The fallback looks for details whose placeId matches this place. If none match, it returns
     * an empty string.
     */
    override fun placeName(place: Place): String {
        var fullName = place.fullName
        if (fullName.isEmpty()) {
            // Fall back to the formatted address of the matching selected place details
            fullName = selectedMultiplePlaceDetailsValue?.placeDetails?.firstOrNull { it.placeId == place.id }?.formattedAddress.orEmpty()
        }
        return fullName
    }
}
