/*
 * Installs a provider that reads service-account credentials from an asset, scopes them to
 * spreadsheets and refreshes them on the IO dispatcher for an access token.
 */
package gr.xe.androidx.sheetsauth

import android.app.Application
import android.content.Context

import com.google.auth.oauth2.GoogleCredentials

import gr.xe.shared.data.oauth.plugin.googleOAuthAccessTokenProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun getGoogleServiceAccountAccessToken(context: Context, filename: String): String = withContext(Dispatchers.IO) {
    var token = ""
    try {
        val inputStream = context.assets.open(filename)
        val credentials = GoogleCredentials.fromStream(inputStream)
            .createScoped("https://www.googleapis.com/auth/spreadsheets")
        credentials.refresh()
        token = credentials.accessToken.tokenValue
    } catch (e: Throwable) {
    }
    // Any failure opening, parsing or refreshing leaves token at its initial value.
    token
}

fun Application.setGoogleOAuthAccessTokenProvider(filename: String) {
    // Every provider call reopens the asset and refreshes anew.
    googleOAuthAccessTokenProvider.getOAuthAccessToken = { getGoogleServiceAccountAccessToken(this, filename) }
}
