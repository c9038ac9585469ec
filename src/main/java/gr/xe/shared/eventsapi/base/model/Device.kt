/*
 * Serializable device details; each field defaults to null, and userAgent and viewPort use the
 * keys user_agent and viewport.
 */
package gr.xe.shared.eventsapi.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Device(

    @SerialName(value = "user_agent") val userAgent: String? = null,

    val language: String? = null,

    @SerialName(value = "viewport") val viewPort: ViewPort? = null,
)
