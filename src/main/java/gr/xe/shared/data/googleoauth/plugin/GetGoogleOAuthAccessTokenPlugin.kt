/*
 * Adds a bearer Authorization header to each request sent by a client that has this plugin
 * installed, using a token taken from the shared provider.
 */
package gr.xe.shared.data.googleoauth.plugin

import gr.xe.shared.data.oauth.plugin.googleOAuthAccessTokenProvider
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpHeaders

val GetGoogleOAuthAccessTokenPlugin: ClientPlugin<Unit> = createClientPlugin("GetGoogleOAuthAccessTokenPlugin") {
    onRequest { request, content ->
        val googleOAuthAccessToken = getGoogleOAuthAccessToken()
        request.headers.append(HttpHeaders.Authorization, "Bearer $googleOAuthAccessToken")
    }
}

private suspend fun getGoogleOAuthAccessToken(): String {
    return googleOAuthAccessTokenProvider.getOAuthAccessToken()
}
