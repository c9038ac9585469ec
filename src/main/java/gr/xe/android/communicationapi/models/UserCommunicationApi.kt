/*
 * Holds nullable user identity fields for kotlinx serialization; SerialName maps two properties to
 * differently named JSON keys.
 */
package gr.xe.android.communicationapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCommunicationApi(
    @SerialName("isPremiumUser")
    val isUserPremium: Boolean?,
    val visitorId: String?,
    @SerialName("xeUserId")
    val userId: String?
)
