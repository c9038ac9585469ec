/*
 * Contract for reading and changing a saved search's title.
 */
package gr.xe.android.savedsearch.viewmodel

import androidx.lifecycle.LiveData

interface SavedSearchTitleViewModel {

    val selectedSavedSearchTitle: LiveData<String?>

    fun onSelectedSavedSearchTitleChanged(title: String)

    companion object {

        // Null title means none chosen yet.
        val DEFAULT_SELECTED_SAVED_SEARCH_TITLE: String? = null
    }
}
