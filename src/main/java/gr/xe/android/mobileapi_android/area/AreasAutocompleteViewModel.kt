/*
 * Contract for a suspending lookup of areas matching typed text.
 */
package gr.xe.android.mobileapi_android.area

import gr.xe.shared.data.mobileapi.area.Area

interface AreasAutocompleteViewModel {
    suspend fun autocompleteAreas(userInput: String): List<Area>
}
