package gr.xe.android.adactions.savedsearch.viewmodel

/**
 * All possible results of create a saved search action.
 */
enum class CreateSavedSearchResult {
    /**
     * The action was successful and the search was saved.
     */
    SAVED,

    /**
     * The action was unsuccessful because there is already a saved search with the input data.
     */
    ALREADY_SAVED,

    /**
     * The action was unsuccessful for any other error.
     */
    NOT_SAVED,
}
