/*
 * Implements both area lookups by forwarding each call unchanged to a repository, which defaults
 * to a new AreasRepository.
 */
package gr.xe.shared.data.mobileapi.area

abstract class AbstractAreasUseCase constructor(
    internal val repository: AreasRepository = AreasRepository()
) : AreasUseCase {

    override suspend fun autocomplete(userInput: String): List<Area> = repository.autocomplete(userInput)

    override suspend fun getAllAreas(): List<Area> = repository.getAllAreas()
}
