/*
 * Holds nullable user identity fields for kotlinx.serialization.
 */
package gr.xe.shared.data.communicationapi.contactform.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties are encoded under renamed keys, isPremiumUser and xeUserId, instead of their
 * Kotlin names.
 */
@Serializable
data class UserCommunicationApi(
    @SerialName("isPremiumUser")
    val isUserPremium: Boolean?,

    val visitorId: String?,

    @SerialName("xeUserId")
    val userId: String?,
)
