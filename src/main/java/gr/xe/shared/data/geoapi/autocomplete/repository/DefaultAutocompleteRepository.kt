/*
 * Implements the lookup by passing both arguments unchanged to an AutocompleteService, adding no
 * caching, filtering or mapping of results.
 */
package gr.xe.shared.data.geoapi.autocomplete.repository

import gr.xe.shared.data.geoapi.autocomplete.service.AutocompleteService
import gr.xe.shared.data.geoapi.autocomplete.service.DefaultAutocompleteService
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

/**
 * When no service is passed, each repository builds its own DefaultAutocompleteService.
 */
class DefaultAutocompleteRepository(private val apiAutocompleteService: AutocompleteService =
                                        DefaultAutocompleteService()
    ) : AutocompleteRepository {
    override suspend fun getPlacesAutoComplete(userInput: String, realm: String): List<Place> {
        return apiAutocompleteService.getPlacesAutoComplete(userInput, realm)
    }
}
