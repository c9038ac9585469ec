/*
 * Models one screen-view analytics event for kotlinx.serialization, pairing caller-supplied
 * screen, brand, referrer, user and device with a fixed name and version and a per-instance ID and
 * timestamp.
 */
package gr.xe.shared.eventsapi.screenview.model.request

import gr.xe.kotlinx.datetime.nowInIso8601MicrosecondPrecision
import gr.xe.kotlinx.uuid.randomUUID
import gr.xe.shared.eventsapi.base.model.Device
import gr.xe.shared.eventsapi.base.model.Event
import gr.xe.shared.eventsapi.base.model.User
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenViewEvent(
    @SerialName("current_screen")
    val currentScreen: String,
    override val brand: String,
    @SerialName("referrer_url")
    override val referrerUrl: String? = null,
    override val user: User,
    override val device: Device,
) : Event {
    @Required
    @SerialName("event_name")
    override val eventName: String = "screen_view"

    @SerialName("event_id")
    override val eventId: String = randomUUID()

    @Required
    @SerialName("event_version")
    override val eventVersion: String = "1.0"

    /**
     * Computed once at construction, so each instance carries the time it was created.
     */
    @SerialName("created_at")
    override val createdAt: String = nowInIso8601MicrosecondPrecision()
}
