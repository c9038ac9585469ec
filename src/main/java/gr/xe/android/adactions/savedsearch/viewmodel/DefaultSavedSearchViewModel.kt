/*
 * Stores whether the search is saved in a SavedStateHandle under "isSavedSearch", defaulting to
 * false. The callback writes that key, and isSearchSaved exposes the same key as a StateFlow.
 */
package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

internal class DefaultSavedSearchViewModel(private val savedState: SavedStateHandle) : SavedSearchViewModel {

    override fun onIsSearchSavedChanged(isSearchSaved: Boolean) {
        isSearchSavedValue = isSearchSaved
    }

    private var isSearchSavedValue: Boolean
        get() = savedState["isSavedSearch"] ?: false
        set(isSavedSearch) {
            savedState["isSavedSearch"] = isSavedSearch
        }

    override val isSearchSaved: StateFlow<Boolean>
        get() = savedState.getStateFlow("isSavedSearch", false)
}
