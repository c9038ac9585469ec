package gr.xe.shared.data.geoapi.autocomplete.usecase

import gr.xe.shared.data.geoapi.autocomplete.service.response.Place

/**
 * Implementations may throw any Throwable from the repository, so callers must catch broadly.
 */
interface AutocompleteUseCase {

    /**
     * Returns an autocomplete list related with the specified user input by [userInput].
     * @see DefaultAutocompleteUseCase default implementation of [AutocompleteUseCase]
     */
    @Throws(Throwable::class)
    suspend fun getPlacesAutocompleteResults(userInput: String) : List<Place>

}
