/*
 * Forwards the user's input straight to an AreasUseCase, which is DefaultAreasUseCase unless one
 * is injected, and returns its list unchanged.
 */
package gr.xe.android.mobileapi_android.area

import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.area.AreasUseCase
import gr.xe.shared.data.mobileapi.area.DefaultAreasUseCase

class DefaultAreasAutocompleteViewModel(
    private val useCase: AreasUseCase = DefaultAreasUseCase()
) : AreasAutocompleteViewModel {

    override suspend fun autocompleteAreas(userInput: String): List<Area> = useCase.autocomplete(userInput)

}
