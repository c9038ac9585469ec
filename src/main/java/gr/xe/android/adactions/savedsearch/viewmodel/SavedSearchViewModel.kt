/*
 * Exposes whether the current search is saved as an observable StateFlow, with a change callback,
 * a string key and a default of false.
 */
package gr.xe.android.adactions.savedsearch.viewmodel

import kotlinx.coroutines.flow.StateFlow

public interface SavedSearchViewModel {

    public val isSearchSaved: StateFlow<Boolean>

    public fun onIsSearchSavedChanged(isSearchSaved: Boolean)

    public companion object {
        public const val IS_SEARCH_SAVED = "isSavedSearch"

        public const val DEFAULT_IS_SEARCH_SAVED = false
    }
}
