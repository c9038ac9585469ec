/*
 * Defines the suspending lookup of place suggestions for text a user has typed.
 */
package gr.xe.shared.geoapi.autocomplete.repository

import gr.xe.shared.geoapi.GeoApi
import gr.xe.shared.geoapi.autocomplete.service.response.Place

interface AutocompleteRepository {
  /**
   * When realm is omitted, GeoApi.realm is evaluated at that call.
   */
  suspend fun getPlacesAutoComplete(
    userInput: String,
    realm: String = GeoApi.realm
  ): List<Place>
}
