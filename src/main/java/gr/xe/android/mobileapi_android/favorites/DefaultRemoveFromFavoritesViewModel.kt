package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Status.Companion.failure
import gr.xe.kotlinx.request.Status.Companion.success
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase
import kotlinx.coroutines.launch

/**
 * The three collaborators are injected as functions, so this view model never holds the favorites
 * state; the caller supplies how to refresh it and how to look up an ad's lists.
 */
internal class DefaultRemoveFromFavoritesViewModel(
    private val favoritesUseCase: FavoritesUseCase,
    private val onRemoveFromFavorites: suspend (accessToken: String) -> Unit,
    private val getFavoritesListIds: (adId: String) -> List<String>
) : ViewModel(), RemoveFromFavoritesViewModel {
    private var _removeFromFavoritesResult = MutableLiveData<Status<Unit>>(null)
    override val removeFromFavoritesResult =
        _removeFromFavoritesResult.singleEvent()
    override val isRemoveFromFavoritesRequestRunning =
        _removeFromFavoritesResult.map { it?.isRunning == true }

    override fun removeFromAllFavoritesLists(accessToken: String, adId: String) {
        // The list ids are read when the call is made. An ad in no list still runs the refresh and
        // reports success.
        removeFromFavorites(accessToken, adId, getFavoritesListIds(adId))
    }

    override fun removeFromFavorites(accessToken: String, adId: String, listIds: List<String>) {
        // Lists are removed one at a time in order. If one fails, the rest are skipped, the
        // refresh is not run, and the result becomes a failure, so earlier lists may already have
        // lost the ad.
        viewModelScope.launch {
            try {
                _removeFromFavoritesResult.value = Running
                for (listId in listIds)
                    favoritesUseCase.addOrRemoveFavorites(listId, adId, shouldAddToFavorites = false)
                // The refresh runs only after every removal has succeeded, so the observers of the
                // refreshed favorites never see a partly removed state.
                onRemoveFromFavorites(accessToken)
                _removeFromFavoritesResult.value = success(Unit)
            } catch (e: Throwable) {
                _removeFromFavoritesResult.value = failure(e)
            }
        }
    }

    override fun removeFromFavorites(accessToken: String, adId: String, listId: String) {
        removeFromFavorites(accessToken, adId, listOf(listId))
    }
}
