/*
 * Sends screen view events through the events API. The domain event is mapped to a DTO and passed,
 * with the app check token, to the repository. The repository's reply is then mapped back to a
 * domain event and returned.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.shared.data.eventsapi.screenview.repository.DefaultScreenViewEventRepository
import gr.xe.shared.data.eventsapi.screenview.repository.ScreenViewEventRepository
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.events.screenview.usecase.ScreenViewEventUseCase

class EventsApiScreenViewEventUseCase internal constructor(
    internal val repository: ScreenViewEventRepository,
    internal val mapper: ScreenViewEventMapper,
) : ScreenViewEventUseCase {

    /**
     * The no-argument constructor wires in the default repository and a new ScreenViewEventMapper.
     */
    constructor() : this(
        repository = DefaultScreenViewEventRepository(),
        mapper = ScreenViewEventMapper(),
    )

    override suspend fun sendScreenViewEvent(appCheckToken: String, event: ScreenViewEvent): ScreenViewEvent {
        val dto = with(mapper) { event.mapTo() }
        val result = repository.sendScreenViewEvent(appCheckToken, dto)
        return with(mapper) { result.mapFrom() }
    }
}
