/*
 * Contract for area autocomplete and fetching the full area list.
 */
package gr.xe.shared.data.mobileapi.area

interface AreasUseCase {
    suspend fun autocomplete(userInput: String): List<Area>
    suspend fun getAllAreas(): List<Area>
}
