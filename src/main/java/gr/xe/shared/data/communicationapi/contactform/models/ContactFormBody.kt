/*
 * Serializable request body for a contact form message, carrying sender, page, ad, device and user
 * details.
 */
package gr.xe.shared.data.communicationapi.contactform.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The adId property is encoded and decoded under the JSON key wwwAdId. Name, currentPageUrl,
 * system, vertical and adId are required; every other field may be null.
 */
@Serializable
data class ContactFormBody(
    val adUrl: String?,
    val attachmentKey: String?,
    val currentPageUrl: String,
    val device: DeviceCommunicationApi?,
    val email: String?,
    val message: String?,
    val name: String,
    val phone: String?,
    val system: String,
    val user: UserCommunicationApi?,
    val vertical: String,
    @SerialName("wwwAdId")
    val adId: String,
    val cvPoolConsent: Boolean?
)
