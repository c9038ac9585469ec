/*
 * Request body for creating a mobile push token; all three fields are required, and device_id and
 * device_type keep their snake_case JSON keys.
 */
package gr.xe.shared.data.accountsapi.mobilepushtokens.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateMobilePushTokenBody(
    val token: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_type") val deviceType: String,
)
