package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.LiveData

/**
 * Interface for CreateSavedSearchTitleViewModel.
 */
interface CreateSavedSearchTitleViewModel {

    /**
     * The selected title for the saved search.
     */
    val selectedTitle: LiveData<String?>

    /**
     * Called when the selected title has been changed.
     * @param title The updated selected title.
     */
    fun onSelectedTitleChanged(title: String)

    companion object {
        // Saved state key for the title typed so far.
        internal const val SELECTED_TITLE = "selectedTitle"

        // Null means the user has not entered a title yet.
        val DEFAULT_TITLE: String? = null
    }
}
