/*
 * Declares deletion of a saved search: deleteSavedSearch takes no arguments, a nullable Status
 * LiveData sits beside it, and deletedSavedSearches is a writable flow of strings.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import kotlinx.coroutines.flow.MutableStateFlow

interface JobsDeleteSavedSearchViewModel {

    fun clearDeleteSavedSearchResultValue()

    fun deleteSavedSearch()

    val deleteSavedSearchResult: LiveData<Status<Unit>?>

    val deletedSavedSearches: MutableStateFlow<List<String>>

    companion object {
        val DEFAULT_DELETE_SAVED_SEARCH_RESULT: Status<Unit>? = null
    }
}
