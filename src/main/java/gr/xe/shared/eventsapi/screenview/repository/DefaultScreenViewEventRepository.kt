/*
 * Forwards each screen-view event to a ScreenViewEventService, which defaults to
 * DefaultScreenViewEventService. It first records the event's id, then returns the service's
 * decoded reply.
 */
package gr.xe.shared.eventsapi.screenview.repository

import gr.xe.kotlinx.network.events.setScreenViewEventId
import gr.xe.shared.eventsapi.screenview.model.request.ScreenViewEvent
import gr.xe.shared.eventsapi.screenview.service.DefaultScreenViewEventService
import gr.xe.shared.eventsapi.screenview.service.ScreenViewEventService

class DefaultScreenViewEventRepository(
    private val service: ScreenViewEventService = DefaultScreenViewEventService()
) : ScreenViewEventRepository {

    override suspend fun sendScreenViewEvent(event: ScreenViewEvent): ScreenViewEvent {
        // This runs before the request, so the id is set even if sending then throws.
        setScreenViewEventId(event.eventId)
        return service.sendScreenViewEvent(event)
    }
}
