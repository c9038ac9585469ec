/*
 * Builds the authorization-code request for sign-in: discovery is fetched fresh on every call, the
 * client ID and scopes are fixed, and the login prompt is forced.
 */
package gr.xe.android.login.oauth

import android.content.Context
import android.net.Uri
import gr.xe.shared.data.accountsapi.Keycloak
import net.openid.appauth.AuthorizationRequest

private const val CLIENT_ID = "android-client"
private const val SCOPE = "openid email profile"

suspend fun Context.createAuthorizationRequest(): AuthorizationRequest {
    val configuration = fetchAuthServiceConfiguration(Keycloak.baseUrl)

    return AuthorizationRequest.Builder(
        configuration,
        CLIENT_ID,
        "code",
        getKeycloakRedirectUri(this)
    )
        .setScope(SCOPE)
        .setPrompt("login")
        .build()
}

private fun getKeycloakRedirectUri(context: Context): Uri {
    return Uri.parse("${context.packageName}://keycloak/callback")
}
