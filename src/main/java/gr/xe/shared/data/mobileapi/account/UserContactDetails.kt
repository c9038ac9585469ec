/*
 * Models three lists of contact entries (telephones, mobiles, emails) for kotlinx.serialization,
 * all sharing one nested entry type.
 */
package gr.xe.shared.data.mobileapi.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so an absent key decodes to null rather than an empty list; within
 * an entry, a missing visible flag decodes as false.
 */
@Serializable
data class UserContactDetails(
    val telephones: List<ContactInfo>? = null,
    val mobiles: List<ContactInfo>? = null,
    val emails: List<ContactInfo>? = null
) {
    // Generic data class for any contact type
    @Serializable
    data class ContactInfo(
        val status: String? = null,
        val visible: Boolean = false,
        val contact: String? = null,
        @SerialName("activation_code_retrieval_number")
        val activationCodeRetrievalNumber: String? = null
    )
}
