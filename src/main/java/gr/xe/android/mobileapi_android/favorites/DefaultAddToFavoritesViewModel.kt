package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase
import kotlinx.coroutines.launch

class DefaultAddToFavoritesViewModel(
    private val favoritesUseCase: FavoritesUseCase,
    private val onAddToFavorites: suspend (String) -> Unit,
) : ViewModel(),
    AddToFavoritesViewModel {
    /**
     * Null until the first request, so the running flag reads false before any add.
     */
    private var _addToFavoritesResult = MutableLiveData<Status<Unit>>(null)
    /**
     * Wrapped with singleEvent so that an observer handles each result once rather than on every
     * re-subscribe.
     */
    override val addToFavoritesResult: LiveData<Status<Unit>> = _addToFavoritesResult.singleEvent()

    override val isAddToFavoritesRequestRunning: LiveData<Boolean> =
        _addToFavoritesResult.map { it?.isRunning == true }

    override fun addToFavorites(
        accessToken: String,
        adId: String,
        listId: String,
    ) {
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            try {
                _addToFavoritesResult.value = Running
                favoritesUseCase.addOrRemoveFavorites(listId, adId, true)
                // Refreshes favorites only after the add succeeds. A failure here is also reported
                // as a failed add.
                onAddToFavorites(accessToken)
                _addToFavoritesResult.value = Status.success(Unit)
            } catch (e: Throwable) {
                _addToFavoritesResult.value = Status.failure(e)
            }
        }
    }
}
