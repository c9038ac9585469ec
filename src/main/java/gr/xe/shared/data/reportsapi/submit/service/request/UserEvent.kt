/*
 * Kotlinx-serializable user payload, in which every field is nullable.
 */
package gr.xe.shared.data.reportsapi.submit.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys come from SerialName, so isUserPremium becomes is_premium_user.
 */
@Serializable
data class UserEvent(
    @SerialName("is_premium_user") val isUserPremium: Boolean?,
    @SerialName("visitor_id") val visitorId: String?,
    @SerialName("xe_user_id") val xeUserId: String?
)
