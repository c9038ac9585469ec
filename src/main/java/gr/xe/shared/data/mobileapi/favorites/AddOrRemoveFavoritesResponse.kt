/*
 * Favorites list reply decoded from the JSON keys id and list_name, and also Parcelable so it can
 * be passed in Android bundles.
 */
package gr.xe.shared.data.mobileapi.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddOrRemoveFavoritesResponse(
    @SerialName("id") val listId: String,
    @SerialName("list_name") val listName: String
) : Parcelable
