package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.LiveData

/**
 * Interface for ViewModels that expose the result of a create saved search action.
 */
interface CreateSavedSearchResultViewModel {

    /**
     * The potential result of create a saved search action.
     */
    val createSavedSearchResult: LiveData<CreateSavedSearchResult?>

    /**
     * Called when the result of create a saved search action has been changed.
     * @param result The updated saved search result.
     */
    fun onCreateSavedSearchResultChanged(result: CreateSavedSearchResult)

    companion object {
        // Saved state key for the last result, so it is restored after process death.
        internal const val CREATE_SAVED_SEARCH_RESULT = "createSavedSearchResult"

        // Null means no create action has finished yet.
        val DEFAULT_CREATE_SAVED_SEARCH_RESULT: CreateSavedSearchResult? = null

        // Error name that marks a duplicate saved search, mapped to ALREADY_SAVED rather than
        // NOT_SAVED.
        internal const val DUPLICATION_ERROR = "DuplicateObject"
    }
}
