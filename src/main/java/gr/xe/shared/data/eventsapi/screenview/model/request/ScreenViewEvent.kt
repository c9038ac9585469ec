/*
 * Builds the JSON payload for a screen-view analytics event. Callers supply the event id, screen,
 * brand, optional referrer, user and device, while the event name, system, version and creation
 * time are fixed in the class body. @EncodeDefault makes kotlinx.serialization write those body
 * values even though they equal their defaults.
 */
package gr.xe.shared.data.eventsapi.screenview.model.request

import gr.xe.kotlinx.datetime.nowInIso8601MicrosecondPrecision
import gr.xe.shared.data.eventsapi.base.model.Device
import gr.xe.shared.data.eventsapi.base.model.Event
import gr.xe.shared.data.eventsapi.base.model.User
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is an experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class ScreenViewEvent(
    @SerialName("event_id")
    override val eventId: String,
    @SerialName("current_screen")
    public val currentScreen: String,
    @SerialName("brand")
    override val brand: String,
    @SerialName("referrer_url")
    override val referrerUrl: String? = null,
    @SerialName("user")
    override val user: User,
    @SerialName("device")
    override val device: Device,
) : Event {
    // Fixed event metadata; always written, even when equal to the default.
    @EncodeDefault
    @SerialName("event_name")
    override val eventName: String = "screen_view"

    @EncodeDefault
    @SerialName("system")
    override val system: String = "mobile"

    @EncodeDefault
    @SerialName("event_version")
    override val eventVersion: String = "1.0"

    /**
     * The timestamp is taken when the instance is built, not when it is encoded. Since copy()
     * calls the constructor, each copy gets a fresh time.
     */
    @EncodeDefault
    @SerialName("created_at")
    override val createdAt: String = nowInIso8601MicrosecondPrecision()
}
