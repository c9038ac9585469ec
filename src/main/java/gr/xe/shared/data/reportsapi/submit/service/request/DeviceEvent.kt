/*
 * Kotlinx-serializable device payload, in which each field may be null.
 */
package gr.xe.shared.data.reportsapi.submit.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userAgent is written and read under the key user_agent.
 */
@Serializable
data class DeviceEvent(
    val category: String?,
    val language: String?,
    val os: String?,
    val size: String?,
    @SerialName("user_agent") val userAgent: String?
)
