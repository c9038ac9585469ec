/*
 * Maps an ad's snake_case contact keys to optional strings, each null when its key is missing.
 */
package gr.xe.shared.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdContact(
    @SerialName("primary_phone_number") val primaryPhoneNumber: String? = null,
    @SerialName("show_contact_data") val showContact: String? = null,
    @SerialName("is_phone_number_hidden") val isPhoneNumberHidden: String? = null,
    @SerialName("hyperlink") val hyperlink: String? = null
)
