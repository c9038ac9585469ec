/*
 * Ends the user's OAuth session by building an end-session request from the stored OAuth state and
 * handing it to AppAuth with a pending intent that reopens the app's launcher activity. It then
 * clears the local logged-in user.
 */
package gr.xe.android.login.oauth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import gr.xe.android.login.sharedpreferences.clearLoggedInUserNewPlatform
import gr.xe.shared.data.accountsapi.Keycloak
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest

private suspend fun createEndSessionRequest(context: Context): EndSessionRequest {
    // The saved configuration is reused when present, and discovery against Keycloak.baseUrl runs
    // only when it is null.
    val configuration = context.getOauthState().authorizationServiceConfiguration
        ?: fetchAuthServiceConfiguration(Keycloak.baseUrl)

    return EndSessionRequest.Builder(configuration)
        .setIdTokenHint(context.getOauthState().idToken)
        .setPostLogoutRedirectUri(getKeycloakLogoutRedirectUri(context))
        .build()
}

private fun getKeycloakLogoutRedirectUri(context: Context): Uri {
    return Uri.parse("${context.packageName}://keycloak/logout")
}

private fun getLogoutPendingIntent(context: Context, completionIntent: Intent) =
    PendingIntent.getActivity(
        context,
        14,
        completionIntent,
        PendingIntent.FLAG_MUTABLE
    )

suspend fun Context.oAuthLogout() {
    // When the user is not logged in with OAuth, nothing is requested or cleared.
    if (!isLoggedInWithOAuth()) return

    val request: EndSessionRequest = createEndSessionRequest(this)
    val authState = AuthorizationService(this)

    authState.performEndSessionRequest(
        request,
        getLogoutPendingIntent(
            this,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
        )
    )
    // This runs as soon as the browser flow starts, without waiting for its outcome.
    clearLoggedInUserNewPlatform()
}
