/*
 * Carries the action's single argument, the ad id, serialized under the key item_id.
 */
package gr.xe.shared.data.mobileapi.similarads

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItemIdActionArgs(
    @SerialName("item_id")
    val itemId: String? = null
)
