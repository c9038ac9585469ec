/*
 * Reads the screen's OAuth access token afresh on each call, giving an empty string when the
 * screen has no context or no OAuth state.
 */
package gr.xe.android.property.results

import gr.xe.android.login.oauth.getOauthState

internal class AccessTokenProvider(
    private val screen: PropertySearchResultScreen,
) : () -> String {
    override fun invoke(): String = screen.context?.getOauthState()?.accessToken ?: ""
}
