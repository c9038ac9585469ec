/*
 * On each outgoing request, fetches a token from the shared oAuthAccessTokenProvider and adds it
 * as a Bearer Authorization header.
 */
package gr.xe.shared.data.oauth.plugin

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpHeaders

val GetOAuthAccessTokenPlugin: ClientPlugin<Unit> = createClientPlugin("GetOAuthAccessTokenPlugin") {
    onRequest { request, _ ->
        val accessToken = getOAuthAccessToken()
        // An empty token, the provider's starting value, adds no header.
        if (accessToken.isNotEmpty()) {
            request.headers.append(
                name = HttpHeaders.Authorization,
                value = "Bearer $accessToken",
            )
        }
    }
}

/**
 * Fetches the OAuth access token through [oAuthAccessTokenProvider].
 */
private suspend fun getOAuthAccessToken(): String {
    // Reads the function at each call, so replacing it changes later requests.
    return oAuthAccessTokenProvider.getOAuthAccessToken()
}
