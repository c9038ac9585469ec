package gr.xe.shared.data.screenvieweventidplugin

import io.ktor.client.plugins.api.createClientPlugin

private const val SCREEN_VIEW_EVENT_ID_HEADER = "ScreenView-Id"

/** Current screen view event id, sent with outgoing requests by [ScreenViewEventIdPlugin]. */
var screenViewEventId: String? = null

/** Adds the [screenViewEventId] header to each request when set and not already present. */
val ScreenViewEventIdPlugin = createClientPlugin("ScreenViewEventIdPlugin") {
    onRequest { httpRequestBuilder, _ ->
        val eventId = screenViewEventId
        // An empty id is treated like null, and a header the caller already set is never
        // overwritten.
        if (!eventId.isNullOrEmpty() && !httpRequestBuilder.headers.contains(SCREEN_VIEW_EVENT_ID_HEADER)) {
            httpRequestBuilder.headers.append(SCREEN_VIEW_EVENT_ID_HEADER, eventId)
        }
    }
}
