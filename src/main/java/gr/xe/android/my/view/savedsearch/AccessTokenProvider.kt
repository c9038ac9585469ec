package gr.xe.android.my.view.savedsearch

import gr.xe.android.login.oauth.getOauthState

/**
 * Provides the access token of the current user to the SavedSearchViewModel, or an empty string if there is none
 */
internal class AccessTokenProvider(private val screen: JobsSavedSearchesListScreen) :
    () -> String {
    /**
     * An empty string stands for "no token" when the fragment has no context or no OAuth state
     * exists.
     */
    override fun invoke(): String {
        // Read on every invoke, so a token obtained after this provider was built is still
        // returned.
        return screen.context?.let {
            it.getOauthState()
        }?.accessToken ?: ""
    }
}
