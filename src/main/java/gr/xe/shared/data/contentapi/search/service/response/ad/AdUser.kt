/*
 * Decodes an ad's user; JSON key user_id fills userId, null when absent.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AdUser(
    @SerialName("user_id") val userId: String? = null,
)
