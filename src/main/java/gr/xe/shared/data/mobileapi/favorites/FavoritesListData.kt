/*
 * Serializable list summary read from snake_case JSON keys; missing fields default to a zero
 * count, no image and no name.
 */
package gr.xe.shared.data.mobileapi.favorites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoritesListData(
    @SerialName("item_count")
    val itemCount: Int = 0,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("name")
    val name: String? = null,
)
