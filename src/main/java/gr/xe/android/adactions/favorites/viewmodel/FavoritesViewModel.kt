/*
 * Declares the favorites contract: a LiveData of ad-id lists grouped by string key, a replacing
 * callback, and its saved-state key and null default.
 */
package gr.xe.android.adactions.favorites.viewmodel

import androidx.lifecycle.LiveData

interface FavoritesViewModel {

    fun onFavoritesChanged(favorites: Map<String, List<String>>?)

    val favorites: LiveData<Map<String, List<String>>?>

    companion object {
        const val FAVORITES = "favorites"
        val DEFAULT_FAVORITES: Map<String, List<String>>? = null
    }
}
