/*
 * Declares the place-suggestion lookup, whose realm defaults to GeoApi's current one.
 */
package gr.xe.shared.data.geoapi.autocomplete.repository

import gr.xe.shared.data.geoapi.GeoApi
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

interface AutocompleteRepository {
    suspend fun getPlacesAutoComplete(userInput: String, realm: String = GeoApi.Companion.realm): List<Place>
}
