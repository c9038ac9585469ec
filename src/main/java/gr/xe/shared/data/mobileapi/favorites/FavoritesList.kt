/*
 * Parcelable favourites list holding its id, name and saved ad ids.
 */
package gr.xe.shared.data.mobileapi.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritesList(
    val listId: String,
    val adIds: List<String>,
    val name: String,
) : Parcelable
