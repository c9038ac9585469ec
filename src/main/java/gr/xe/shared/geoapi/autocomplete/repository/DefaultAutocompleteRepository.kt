/*
 * Passes autocomplete requests straight to an AutocompleteService and returns its place list
 * unchanged.
 */
package gr.xe.shared.geoapi.autocomplete.repository

import gr.xe.shared.geoapi.autocomplete.service.AutocompleteService
import gr.xe.shared.geoapi.autocomplete.service.DefaultAutocompleteService
import gr.xe.shared.geoapi.autocomplete.service.response.Place

/**
 * With no service given, a new DefaultAutocompleteService is created for each repository.
 */
class DefaultAutocompleteRepository(
  private val apiAutocompleteService: AutocompleteService = DefaultAutocompleteService()
) : AutocompleteRepository {
  /**
   * Realm has no default here; the override inherits the interface's default.
   */
  override suspend fun getPlacesAutoComplete(
    userInput: String,
    realm: String
  ): List<Place> {
    return apiAutocompleteService.getPlacesAutoComplete(userInput, realm)
  }
}
