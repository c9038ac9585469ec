/*
 * Returns the OAuth access token from the screen's context, or an empty string when it is
 * unavailable.
 */
package gr.xe.android.jobsprofs.jobs.results

import gr.xe.android.login.oauth.getOauthState

internal class JobsSearchResultsScreenSavedSearchViewModelLambda(
	private val screen: JobsSearchResultsScreen
) : Function0<String> {
	override fun invoke(): String = screen.context?.getOauthState()?.accessToken.orEmpty()
}
