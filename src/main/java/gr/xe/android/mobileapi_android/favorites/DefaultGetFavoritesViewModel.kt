/*
 * Holds the user's favorites lists as one Status kept in the SavedStateHandle under
 * "getFavoritesListsResult", so the result outlives process death. The lists, the set of favorite
 * ad ids and the running flag are each derived from that key through a distinctUntilChanged
 * LiveData, so they change together whenever the stored Status is replaced. getFavorites publishes
 * Running and then the fetched result, while updateFavorites fetches without the Running step.
 * clearFavorites restores the default Status.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.livedata.mapStatus
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.mobileapi.favorites.FavoritesList
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase
import kotlinx.coroutines.launch

/**
 * Default implementation of [GetFavoritesViewModel].
 * @param savedState Container for persisting Status<List<FavoritesList>> result across process death
 * @param favoritesUseCase Manager of the Favorites functionalities
 */
internal class DefaultGetFavoritesViewModel(
    private val savedState: SavedStateHandle,
    private val favoritesUseCase: FavoritesUseCase
) : ViewModel(), GetFavoritesViewModel {

    override val favoritesLists: LiveData<List<FavoritesList>> =
        getGetFavoritesListsResult().mapStatus(emptyList()) { it }

    /**
     * Flattens every list's adIds into one set, so an ad saved in two lists appears once.
     */
    override val favoriteAdIds: LiveData<Set<String>> =
        getGetFavoritesListsResult().mapStatus(emptySet()) { lists -> lists.flatMap { it.adIds }.toSet() }

    override val isGetFavoritesRequestRunning: LiveData<Boolean> =
        getGetFavoritesListsResult().map { it.isRunning }

    // ViewModel Events

    override fun clearFavorites() {
        setGetFavoritesListsResultValue(GetFavoritesViewModel.DEFAULT_GET_FAVORITES_LISTS_RESULT)
    }

    /**
     * Reads the stored Status directly rather than through a LiveData, so it answers even with no
     * observers. For example, lists A{1,2} and B{2} give [A, B] for ad 2, and when getOrNull
     * yields null the answer is an empty list.
     */
    override fun getFavoritesListIds(adId: String): List<String> =
        getGetFavoritesListsResultValue().getOrNull()?.filter { adId in it.adIds }?.map { it.listId }
            ?: emptyList()

    /**
     * Uses the last value held by favoriteAdIds and treats a missing value as not favorite.
     */
    override fun isFavorite(adId: String): Boolean =
        adId in (favoriteAdIds.value ?: emptySet())

    // Domain Logic

    override fun getFavorites(accessToken: String) {
        viewModelScope.launch {
            setGetFavoritesListsResultValue(Running)
            updateFavorites(accessToken)
        }
    }

    /**
     * Status.of wraps the use-case call, and whatever it builds from the result or a thrown error
     * replaces the stored value; no Running state is set here.
     */
    override suspend fun updateFavorites(accessToken: String) {
        setGetFavoritesListsResultValue(
            Status.of {
                favoritesUseCase.getFavoritesLists(
                    accessToken
                )
            }
        )
    }

    // Saved State delegation

    private fun getGetFavoritesListsResult(): LiveData<Status<List<FavoritesList>>> =
        savedState
            .getLiveData<Status<List<FavoritesList>>>(
                "getFavoritesListsResult",
                GetFavoritesViewModel.DEFAULT_GET_FAVORITES_LISTS_RESULT
            )
            .distinctUntilChanged()

    /**
     * Falls back to the default when the key holds nothing, matching the initial value given to
     * getLiveData.
     */
    private fun getGetFavoritesListsResultValue(): Status<List<FavoritesList>> =
        savedState["getFavoritesListsResult"]
            ?: GetFavoritesViewModel.DEFAULT_GET_FAVORITES_LISTS_RESULT

    private fun setGetFavoritesListsResultValue(value: Status<List<FavoritesList>>) {
        savedState["getFavoritesListsResult"] = value
    }

}
