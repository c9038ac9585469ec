/*
 * Contract for sending a screen-view event and getting back the event the server returns.
 */
package gr.xe.shared.eventsapi.screenview.repository

import gr.xe.shared.eventsapi.screenview.model.request.ScreenViewEvent

interface ScreenViewEventRepository {
    suspend fun sendScreenViewEvent(event: ScreenViewEvent): ScreenViewEvent
}
