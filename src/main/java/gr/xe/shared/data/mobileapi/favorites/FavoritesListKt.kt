/*
 * Caps a favourites list at 50 ads; 49 ads still leaves space.
 */
@file:JvmName("FavoritesListKt")

package gr.xe.shared.data.mobileapi.favorites

private const val MAX_ADS_PER_LIST = 50

val FavoritesList.hasAvailableSpace: Boolean
    get() = this.adIds.size < MAX_ADS_PER_LIST
