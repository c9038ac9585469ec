/*
 * Abstracts sending one screen-view event with an app-check token, returning the reply event.
 */
package gr.xe.shared.data.eventsapi.screenview.repository

import gr.xe.shared.data.eventsapi.screenview.model.request.ScreenViewEvent

interface ScreenViewEventRepository {
    suspend fun sendScreenViewEvent(appCheckToken: String, event: ScreenViewEvent): ScreenViewEvent
}
