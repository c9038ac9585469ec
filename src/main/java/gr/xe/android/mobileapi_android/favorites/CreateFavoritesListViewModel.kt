/*
 * Defines creating a named favorites list, exposing the name being edited, the latest request
 * status and a running flag as LiveData.
 */
package gr.xe.android.mobileapi_android.favorites

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status

interface CreateFavoritesListViewModel {
    val createFavoritesListResult: LiveData<Status<Unit>?>
    val listName: LiveData<String?>
    val isCreateFavoritesListRequestRunning: LiveData<Boolean>

    fun onListNameChanged(listName: String?)
    fun createFavoritesList(accessToken: String, listName: String)

    /**
     * Both constants are shared with implementations, and the default name is null.
     */
    companion object {
        const val LIST_NAME = "listName"
        val DEFAULT_LIST_NAME: String? = null
    }
}
