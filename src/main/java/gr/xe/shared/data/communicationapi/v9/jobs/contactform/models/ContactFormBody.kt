/*
 * Describes the serializable body of a jobs contact-form message, combining ad, sender, device and
 * user details.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactform.models

import gr.xe.shared.data.communicationapi.contactform.models.DeviceCommunicationApi
import gr.xe.shared.data.communicationapi.contactform.models.UserCommunicationApi
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    @EncodeDefault
    val vertical: String = "jobs",

    @SerialName("wwwAdId")
    val adId : String,
    val cvPoolConsent : Boolean?,
    @EncodeDefault
    val domainVersion : String = "9"
)
