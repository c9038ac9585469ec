/*
 * Adds a screen-view id header to each outgoing Ktor request, using the shared mutable
 * screenViewEventId, which callers set before the request is sent.
 */
@file:JvmName("ScreenViewIdPluginKt")

package gr.xe.kotlinx.network.events

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

private const val SCREEN_VIEW_EVENT_ID_HEADER: String = "ScreenView-Id"

public var screenViewEventId: String? = null

public val ScreenViewEventIdPlugin: ClientPlugin<Unit> = createClientPlugin(
  name = "ScreenViewEventIdPlugin",
) {
  onRequest { request, _ ->
    val eventId = screenViewEventId
    // Null or empty ids are skipped, and a header already on the request is left as it is.
    if (!eventId.isNullOrEmpty() && !request.headers.contains(SCREEN_VIEW_EVENT_ID_HEADER)) {
      request.headers.append(SCREEN_VIEW_EVENT_ID_HEADER, eventId)
    }
  }
}
