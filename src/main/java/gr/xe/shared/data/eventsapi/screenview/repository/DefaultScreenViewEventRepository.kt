/*
 * Sends a screen-view event through the injected service and returns the service's decoded reply,
 * after storing the event's id in the shared screenViewEventId value.
 */
package gr.xe.shared.data.eventsapi.screenview.repository

import gr.xe.shared.data.eventsapi.screenview.model.request.ScreenViewEvent
import gr.xe.shared.data.eventsapi.screenview.service.DefaultScreenViewEventService
import gr.xe.shared.data.eventsapi.screenview.service.ScreenViewEventService
import gr.xe.shared.data.screenvieweventidplugin.screenViewEventId

class DefaultScreenViewEventRepository(
    private val service: ScreenViewEventService
) : ScreenViewEventRepository {
    override suspend fun sendScreenViewEvent(
        appCheckToken: String,
        event: ScreenViewEvent
    ): ScreenViewEvent {
        // Assigned before the request, so the stored id changes even when the send throws.
        screenViewEventId = event.eventId

        return service.sendScreenViewEvent(appCheckToken, event)
    }

    constructor() : this(DefaultScreenViewEventService())
}
