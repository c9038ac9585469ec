/*
 * Serializable arguments that pair an access token with item ids, under snake_case JSON keys.
 */
package gr.xe.shared.data.mobileapi.hide

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HiddenAdsActionArgs(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("item_id")
    val itemId: List<String>
)
