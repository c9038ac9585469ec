/*
 * Drives the screen that creates a favorites list: the typed name lives in the SavedStateHandle
 * under "listName", and the request outcome lives in a private Status LiveData.
 * createFavoritesList runs in viewModelScope and publishes Running, then success or failure. Both
 * the public result and the running flag are derived from that one source. The name to create is
 * passed in by the caller, not read from the saved name.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.isRunning
import gr.xe.shared.data.mobileapi.favorites.FavoritesUseCase
import kotlinx.coroutines.launch

/**
 * Default implementation of [CreateFavoritesListViewModel].
 * @param savedState Container for persisting user input across process death
 * @param favoritesUseCase Manager of the Favorites functionalities
 * @param onCreateFavoritesList Callback to be invoked after the favorites list is successfully created
 */
class DefaultCreatesFavoritesListViewModel(
    private val savedState: SavedStateHandle,
    private val favoritesUseCase: FavoritesUseCase,
    private val onCreateFavoritesList: suspend (accessToken: String) -> Unit
) : ViewModel(), CreateFavoritesListViewModel {

    /**
     * Single source for both public result streams; it starts with no value, so observers see
     * nothing until the first request.
     */
    private val _createFavoritesListResult = MutableLiveData<Status<Unit>>()

    override val createFavoritesListResult: LiveData<Status<Unit>?> =
        _createFavoritesListResult.singleEvent()

    /**
     * True only while the latest Status is Running; the null guard treats an unset value as not
     * running.
     */
    override val isCreateFavoritesListRequestRunning: LiveData<Boolean> =
        _createFavoritesListResult.map { it != null && it.isRunning }

    /**
     * Reads the same "listName" key that onListNameChanged writes, so typed text survives process
     * death; DEFAULT_LIST_NAME is used when nothing is stored.
     */
    override val listName: LiveData<String?>
        get() = savedState.getLiveData(
            "listName",
            CreateFavoritesListViewModel.DEFAULT_LIST_NAME
        )

    private var listNameValue: String?
        get() = savedState.get<String>("listName") ?: CreateFavoritesListViewModel.DEFAULT_LIST_NAME
        set(value) {
            savedState["listName"] = value
        }

    // ViewModel Events

    override fun onListNameChanged(listName: String?) {
        listNameValue = listName
    }

    // Domain Logic

    override fun createFavoritesList(accessToken: String, listName: String) {
        viewModelScope.launch {
            try {
                _createFavoritesListResult.value = Running
                favoritesUseCase.createFavoritesList(listName)
                // The callback runs before success is published, so an error thrown inside it ends
                // in Status.failure, just like one from the use case.
                onCreateFavoritesList(accessToken)
                _createFavoritesListResult.value = Status.success(Unit)
            } catch (e: Throwable) {
                _createFavoritesListResult.value = Status.failure(e)
            }
        }
    }

}
