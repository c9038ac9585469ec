/*
 * Maps an ad's contact data, with snake_case keys bound to properties through SerialName; every
 * field is optional and defaults to null.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdContact(
    @SerialName("primary_phone_number") val primaryPhoneNumber: String? = null,
    @SerialName("is_phone_number_hidden") val isPhoneNumberHidden: String? = null,
    val hyperlink: String? = null
)
