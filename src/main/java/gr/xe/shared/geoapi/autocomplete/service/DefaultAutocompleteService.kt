/*
 * A concrete autocomplete service that adds nothing and relies entirely on inherited defaults.
 */
package gr.xe.shared.geoapi.autocomplete.service

class DefaultAutocompleteService : AutocompleteService
