/*
 * Parcelable result naming the ad, whether it is now a favorite, and its favorites list id.
 */
package gr.xe.shared.data.mobileapi.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddOrRemoveFavoriteAdResult(
    val adId: String,
    val isFavorite: Boolean,
    val favoriteListId: String,
) : Parcelable
