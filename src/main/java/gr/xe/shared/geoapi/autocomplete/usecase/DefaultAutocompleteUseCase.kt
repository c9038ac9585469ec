/*
 * Forwards user input unchanged to an injectable repository, defaulting to
 * DefaultAutocompleteRepository, to fulfil the autocomplete contract.
 */
package gr.xe.shared.geoapi.autocomplete.usecase

import gr.xe.shared.geoapi.autocomplete.repository.AutocompleteRepository
import gr.xe.shared.geoapi.autocomplete.repository.DefaultAutocompleteRepository
import gr.xe.shared.geoapi.autocomplete.service.response.Place

class DefaultAutocompleteUseCase(
    private val repository: AutocompleteRepository = DefaultAutocompleteRepository()
): AutocompleteUseCase {

    override suspend fun getPlacesAutocompleteResults(userInput: String): List<Place> {
        // Results and exceptions pass straight through; no filtering happens here.
        return repository.getPlacesAutoComplete(userInput)
    }

}
