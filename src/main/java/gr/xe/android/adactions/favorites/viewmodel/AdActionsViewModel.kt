/*
 * Keeps the user's favorite ads, hidden ads and latest ad-report outcome in a SavedStateHandle,
 * and exposes each one as LiveData for the three viewmodel interfaces. Fetches run on
 * viewModelScope. They write through the on...Changed callbacks into saved-state keys, which
 * pushes the new value to observers of the matching LiveData. Add/remove and hide/unhide only
 * return a Status to the suspending caller and never touch the stored collections, so callers must
 * refetch or call the change callbacks to update them.
 */
package gr.xe.android.adactions.favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.mobileapi.favorites.AddOrRemoveFavoriteAdResult
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase
import gr.xe.shared.data.mobileapi.report.ReportAdResult
import gr.xe.shared.data.mobileapi.report.ReportUseCase
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.hide.HideUseCase
import kotlinx.coroutines.launch

abstract class AdActionsViewModel(
    private val savedState: SavedStateHandle,
    private val favoritesUseCase: FavoritesUseCase,
    internal val reportUseCase: ReportUseCase,
    private val hideUseCase: HideUseCase
) : ViewModel(), FavoritesViewModel,
    ReportViewModel, HideViewModel {

    /**
     * getLiveData writes the default only when the key is absent, and that default is null, so
     * observers see null until a fetch or onFavoritesChanged stores a map.
     */
    override val favorites: LiveData<Map<String, List<String>>?>
        get() = savedState.getLiveData(
            FavoritesViewModel.FAVORITES,
            FavoritesViewModel.DEFAULT_FAVORITES
        )

    /**
     * Synchronous read of the same key; an unset key and a stored null both give null.
     */
    val favoritesValue: Map<String, List<String>>?
        get() = savedState.get(FavoritesViewModel.FAVORITES)
            ?: FavoritesViewModel.DEFAULT_FAVORITES

    private fun setFavoritesValue(value: Map<String, List<String>>?) {
        // Writing through the handle updates the LiveData returned by favorites for this key and
        // saves the value with the state.
        savedState[FavoritesViewModel.FAVORITES] = value
    }

    /**
     * Works like favorites, keyed by HIDDEN, and starts as null.
     */
    override val hidden: LiveData<List<String>?>
        get() = savedState.getLiveData(HideViewModel.HIDDEN, HideViewModel.DEFAULT_HIDDEN)

    val hiddenValue: List<String>?
        get() = savedState.get(HideViewModel.HIDDEN)
            ?: HideViewModel.DEFAULT_HIDDEN

    private fun setHiddenValue(value: List<String>?) {
        savedState[HideViewModel.HIDDEN] = value
    }

    private fun setReportAdResultValue(value: Status<ReportAdResult>?) {
        // This literal key must match the one read by reportAdResult and reportAdResultValue,
        // because it has no interface constant.
        savedState["reportAdResult"] = value
    }

    override fun onFavoritesChanged(favorites: Map<String, List<String>>?) {
        setFavoritesValue(favorites)
    }

    /**
     * The returned map is discarded, so the result reaches the UI only through the favorites
     * LiveData; the job is cancelled with the viewmodel.
     */
    fun updateFavorites(accessToken: String) {
        viewModelScope.launch {
            fetchFavorites(accessToken)
        }
    }

    fun updateHidden(accessToken: String) {
        viewModelScope.launch {
            fetchHidden(accessToken)
        }
    }

    // Any failure, including one while publishing the result, yields an empty map
    suspend fun fetchFavorites(accessToken: String): Map<String, List<String>> {
        return try {
            // onFavoritesChanged runs only after the use case returns, so a failed fetch leaves
            // the previously stored favorites in place.
            val favorites = favoritesUseCase.getFavorites(accessToken)
            onFavoritesChanged(favorites)
            favorites
        } catch (throwable: Throwable) {
            emptyMap()
        }
    }

    override fun onHiddenChanged(hidden: List<String>) {
        setHiddenValue(hidden)
    }

    // Any failure, including one while publishing the result, yields an empty list
    suspend fun fetchHidden(accessToken: String): List<String> {
        return try {
            // As with favorites, a failure here keeps the last stored hidden list.
            val hidden = hideUseCase.getHiddenAds(accessToken)
            onHiddenChanged(hidden)
            hidden
        } catch (throwable: Throwable) {
            emptyList()
        }
    }

    suspend fun addOrRemoveFromFavorites(
        add: Boolean,
        token: String,
        id: String
    ): Status<AddOrRemoveFavoriteAdResult> {
        return Status.of {
            // The use case takes its arguments in a different order (id, token, add) from this
            // method's parameters.
            favoritesUseCase.addOrRemoveFavorites(id, token, add)
        }
    }

    suspend fun hideOrUnHideAd(
        id: String,
        token: String,
        hide: Boolean
    ): Status<HideAdResult> {
        return Status.of {
            hideUseCase.hideOrUnHideAd(id, token, hide)
        }
    }

    /**
     * No initial value is given, so observers receive nothing until the first report finishes.
     */
    override val reportAdResult: LiveData<Status<ReportAdResult>>
        get() = savedState.getLiveData("reportAdResult")

    override fun reportAd(
        token: String,
        id: String,
        itemType: String,
        reason: String?,
        message: String?,
        email: String?,
        phone: String?,
        extra: String?
    ) {
        viewModelScope.launch {
            // The Status is stored only once the report call finishes, so the previous result
            // stays visible while a request is in flight.
            setReportAdResultValue(Status.of {
                reportUseCase.reportAd(
                    token,
                    id,
                    itemType,
                    reason,
                    message,
                    email,
                    phone,
                    extra
                )
            })
        }
    }

    private val reportAdResultValue: Status<ReportAdResult>?
        get() = savedState["reportAdResult"]
}
