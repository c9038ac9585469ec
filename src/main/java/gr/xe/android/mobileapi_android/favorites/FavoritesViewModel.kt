/*
 * Joins the four favorites contracts under one type with an overall running flag.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData

interface FavoritesViewModel :
    GetFavoritesViewModel,
    AddToFavoritesViewModel,
    RemoveFromFavoritesViewModel,
    CreateFavoritesListViewModel {
    val isFavoritesRequestRunning: LiveData<Boolean>
}
