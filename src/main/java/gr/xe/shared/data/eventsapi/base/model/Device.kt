package gr.xe.shared.data.eventsapi.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents information about the device from which an event is sent.
 *
 * This data class holds details such as the user agent, preferred language,
 * and viewport dimensions of the device.
 * It is marked as @Serializable for easy conversion to and from JSON.
 *
 * @property userAgent The user agent string of the device's browser or application.
 * @property language The preferred language of the user on the device (e.g., "en-US").
 * @property viewPort The [ViewPort] object containing information about the screen dimensions of the device.
 */
@Serializable
data class Device(
    @SerialName("user_agent")
    val userAgent: String? = null,
    @SerialName("language")
    val language: String? = null,
    @SerialName("viewport")
    val viewPort: ViewPort? = null,
)
