/*
 * Combines the get, add, remove and create-list favorites behaviour into one ViewModel by
 * delegating each interface to a default implementation. One getFavoritesViewModel instance is
 * shared. The add, remove and create delegates receive its updateFavorites, and remove also its
 * getFavoritesListIds, so a finished change refreshes the favorites held by that same instance.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gr.xe.androidx.livedata.or
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.mobileapi.favorites.FavoritesList
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase

/**
 * Passing a different getFavoritesViewModel also changes what the add, remove and create delegates
 * refresh through.
 */
abstract class AbstractFavoritesViewModel(
    savedState: SavedStateHandle,
    favoritesUseCase: FavoritesUseCase,
    getFavoritesViewModel: GetFavoritesViewModel = DefaultGetFavoritesViewModel(savedState, favoritesUseCase),
) : ViewModel(), FavoritesViewModel, GetFavoritesViewModel by getFavoritesViewModel,
    AddToFavoritesViewModel by DefaultAddToFavoritesViewModel(favoritesUseCase, getFavoritesViewModel::updateFavorites),
    RemoveFromFavoritesViewModel by DefaultRemoveFromFavoritesViewModel(favoritesUseCase, getFavoritesViewModel::updateFavorites, getFavoritesViewModel::getFavoritesListIds),
    CreateFavoritesListViewModel by DefaultCreatesFavoritesListViewModel(savedState, favoritesUseCase, getFavoritesViewModel::updateFavorites) {
    // True while a get, add or remove favorites request is running.
    override val isFavoritesRequestRunning: LiveData<Boolean>
        get() = (isGetFavoritesRequestRunning or isAddToFavoritesRequestRunning) or
            isRemoveFromFavoritesRequestRunning
}
