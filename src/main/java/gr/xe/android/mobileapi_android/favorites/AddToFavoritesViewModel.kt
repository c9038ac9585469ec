/*
 * Defines adding an ad to a favorites list, exposing the latest request status and a running flag
 * as LiveData.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status

interface AddToFavoritesViewModel {
    val addToFavoritesResult: LiveData<Status<Unit>?>
    val isAddToFavoritesRequestRunning: LiveData<Boolean>

    fun addToFavorites(accessToken: String, adId: String, listId: String)
}
