/*
 * Gets autocomplete place suggestions for a user's typed text by passing it unchanged to an
 * AutocompleteRepository, with no filtering, caching or error handling of its own.
 */
package gr.xe.shared.data.geoapi.autocomplete.usecase

import gr.xe.shared.data.geoapi.autocomplete.repository.AutocompleteRepository
import gr.xe.shared.data.geoapi.autocomplete.repository.DefaultAutocompleteRepository
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

class DefaultAutocompleteUseCase(private val repository: AutocompleteRepository) : AutocompleteUseCase {

    /**
     * Uses [DefaultAutocompleteRepository]
     */
    constructor() : this(DefaultAutocompleteRepository())

    override suspend fun getPlacesAutocompleteResults(userInput: String): List<Place> {
        // Any exception the repository throws reaches the caller directly.
        return repository.getPlacesAutoComplete(userInput)
    }

}
