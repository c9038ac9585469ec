/*
 * Declares the suspending contract for turning raw user input into place suggestions.
 */
package gr.xe.shared.geoapi.autocomplete.usecase

import gr.xe.shared.geoapi.autocomplete.service.response.Place

interface AutocompleteUseCase {

    suspend fun getPlacesAutocompleteResults(userInput: String): List<Place>

}
