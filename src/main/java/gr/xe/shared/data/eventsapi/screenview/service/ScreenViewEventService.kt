/*
 * Sends a screen-view event as an HTTP PUT to a path built from its id, with the app-check token
 * as a header and the event as the body, then decodes the response as a ScreenViewEvent. When the
 * EventsApi mutex is present, the request runs under its lock, so concurrent sends go one at a
 * time.
 */
package gr.xe.shared.data.eventsapi.screenview.service

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.eventsapi.base.EventsApi
import gr.xe.shared.data.eventsapi.screenview.model.request.ScreenViewEvent
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.sync.withLock

interface ScreenViewEventService : EventsApi {
    suspend fun sendScreenViewEvent(appCheckToken: String, event: ScreenViewEvent): ScreenViewEvent {
        val path = "/events/${event.eventId}"
        val headers = mapOf(headerAppCheckToken to appCheckToken)
        // The local copy lets the null check smart-cast and reads the property only once.
        val mutex = mutex
        if (mutex == null) {
            return httpClient.put {
                url(path)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(headers)
                setBody(event)
            }.body<ScreenViewEvent>()
        }
        // Requests are serialized while the api provides a mutex
        return mutex.withLock {
            httpClient.put {
                url(path)
                setQueryParams(emptyMap(), emptyMap())
                setHeaders(headers)
                setBody(event)
            }.body<ScreenViewEvent>()
        }
    }
}
