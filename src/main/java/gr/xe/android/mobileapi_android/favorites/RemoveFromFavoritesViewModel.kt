/*
 * Declares the removal contract: a nullable result status, a running flag, and three ways to name
 * the lists that lose the ad, which are all of them, several or one.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status

interface RemoveFromFavoritesViewModel {
    val removeFromFavoritesResult: LiveData<Status<Unit>?>
    val isRemoveFromFavoritesRequestRunning: LiveData<Boolean>
    fun removeFromAllFavoritesLists(accessToken: String, adId: String)
    fun removeFromFavorites(accessToken: String, adId: String, listIds: List<String>)
    fun removeFromFavorites(accessToken: String, adId: String, listId: String)
}
