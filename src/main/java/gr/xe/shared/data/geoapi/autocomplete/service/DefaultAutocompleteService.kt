/*
 * Concrete AutocompleteService that keeps every default GeoApi and request behaviour.
 */
package gr.xe.shared.data.geoapi.autocomplete.service

class DefaultAutocompleteService : AutocompleteService
