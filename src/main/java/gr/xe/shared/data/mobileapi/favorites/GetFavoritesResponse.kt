/*
 * Serializable favorites payload: a required map under items_in_lists, and a lists array that
 * defaults to null when absent.
 */
package gr.xe.shared.data.mobileapi.favorites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetFavoritesResponse(
    @SerialName("items_in_lists")
    val favoriteItems: Map<String, List<String>>,
    @SerialName("lists")
    val favoritesLists: List<Map<String, FavoritesListData>>? = null
)
