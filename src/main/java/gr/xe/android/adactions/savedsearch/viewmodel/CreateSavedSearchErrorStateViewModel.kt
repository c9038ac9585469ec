package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.LiveData

/**
 * Interface for CreateSavedSearchErrorStateViewModel.
 */
interface CreateSavedSearchErrorStateViewModel {

    /**
     * The potential errors in user input.
     */
    val errorStates: LiveData<Set<CreateSavedSearchErrorState>>

    /**
     * Called when the potential user input errors have been changed.
     * @param errorStates The updated potential errors in user input.
     */
    fun onErrorStatesChanged(errorStates: Set<CreateSavedSearchErrorState>)

    companion object {
        // Saved state key for the error set; implementations must agree on it to restore errors.
        internal const val SAVE_SEARCH_ERROR_STATES = "errorStates"

        // Empty means no input errors, so a fresh form starts valid and shows nothing.
        val DEFAULT_ERROR_STATES = emptySet<CreateSavedSearchErrorState>()
    }
}
