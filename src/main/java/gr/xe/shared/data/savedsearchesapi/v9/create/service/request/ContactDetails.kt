/*
 * Serializable contact entry; both nullable fields default to null and use the keys contact_type
 * and contact.
 */
package gr.xe.shared.data.savedsearchesapi.v9.create.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails(
    @SerialName("contact_type")
    val contactType : String? = null,
    @SerialName("contact")
    val contact : String? = null
)
