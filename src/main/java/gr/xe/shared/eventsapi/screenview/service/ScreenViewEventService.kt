/*
 * Sends a screen-view event as a PUT to a path keyed by its id, with empty query parameters and
 * headers. The reply is decoded back into a ScreenViewEvent. The request is built by a local
 * function and run on the shared httpClient, under the inherited mutex when one exists.
 */
package gr.xe.shared.eventsapi.screenview.service

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.eventsapi.base.EventsApi
import gr.xe.shared.eventsapi.screenview.model.request.ScreenViewEvent

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

interface ScreenViewEventService : EventsApi {
    suspend fun sendScreenViewEvent(
        event: ScreenViewEvent
    ): ScreenViewEvent {
        // For an eventId of 42 the request goes to /events/42.
        val path = "/events/${event.eventId}"

        fun buildStatement() = HttpStatement(HttpRequestBuilder().apply {
            url(path)
            setQueryParams(emptyMap(), emptyMap())
            setHeaders(emptyMap())
            setBody(event)
            method = HttpMethod.Put
        }, httpClient)

        // When a mutex is provided, the whole request and response read run under the lock.
        val mutex = mutex
        // The property is copied into a local value so the null check can smart-cast it. With no
        // lock, the request runs directly.
        if (mutex == null) {
            return buildStatement().execute().body()
        }
        return mutex.withLock {
            buildStatement().execute().body<ScreenViewEvent>()
        }
    }

}
