@file:JvmName("CreateSavedSearchResultKt")

package gr.xe.android.adactions.savedsearch.viewmodel

/**
 * The string resource ID of the proper message to be shown, based on the [this] result
 * of the action.
 */
val CreateSavedSearchResult.messageId: Int
    get() {
        // Messages come from two modules: the generic failure text lives in uikit, the others in
        // adactions.
        return when (this) {
            CreateSavedSearchResult.SAVED -> gr.xe.android.adactions.R.string.search_saved
            CreateSavedSearchResult.ALREADY_SAVED -> gr.xe.android.adactions.R.string.search_already_saved
            CreateSavedSearchResult.NOT_SAVED -> gr.xe.android.uikit.R.string.something_went_wrong
        }
    }

/**
 * Already saved counts as saved, since the search exists either way; only NOT_SAVED is a failure.
 */
val CreateSavedSearchResult.isSaved: Boolean
    get() = this == CreateSavedSearchResult.SAVED || this == CreateSavedSearchResult.ALREADY_SAVED
