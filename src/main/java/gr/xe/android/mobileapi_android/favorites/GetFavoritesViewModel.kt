/*
 * Declares what a favorites reader exposes: the loaded lists, the favorited ad IDs, per-ad
 * lookups, a running flag and a limit flag derived from the list count.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.shared.data.mobileapi.favorites.FavoritesList

interface GetFavoritesViewModel {
    val favoritesLists: LiveData<List<FavoritesList>>
    val favoriteAdIds: LiveData<Set<String>>
    val isGetFavoritesRequestRunning: LiveData<Boolean>
    /**
     * With the limit at 20, holding 20 or more lists gives true, while 19 lists still give false.
     */
    val maxNumberOfListsReached: LiveData<Boolean>
        get() = favoritesLists.map { it.size >= MAX_NUMBER_OF_LISTS_REACHED }

    suspend fun updateFavorites(accessToken: String)

    fun getFavorites(accessToken: String)

    fun isFavorite(adId: String): Boolean

    fun getFavoritesListIds(adId: String): List<String>

    fun clearFavorites()

    companion object {
        const val MAX_NUMBER_OF_LISTS_REACHED = 20
        const val GET_FAVORITES_LISTS_RESULT = "getFavoritesListsResult"

        val DEFAULT_GET_FAVORITES_LISTS_RESULT: Success<List<FavoritesList>> =
            Status.success(emptyList<FavoritesList>())
    }
}
