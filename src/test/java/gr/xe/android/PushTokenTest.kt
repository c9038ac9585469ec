/*
 * Runs against the local server. signIn fetches a real access token from that server and wraps it
 * in an AppAuth AuthState, as if the OAuth exchange had completed. It also stores an old-platform
 * token, so the app sees a user signed in on both platforms. The first test assigns a push token
 * and polls the server's records. The second decodes the stored JWT for the account and user ids
 * that the saved-searches client needs.
 */
package gr.xe.android

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.login.sharedpreferences.setToken
import gr.xe.android.preference.registrationID
import gr.xe.shared.data.savedsearchesapi.v11.get.repository.GetSavedSearchesRepository
import gr.xe.shared.domain.login.OAuthJwtDecoder
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.LocalServerTest
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in user's push token reaches the accounts API, and the stored OAuth token authorises the app's clients. */
@RunWith(AndroidJUnit4::class)
class PushTokenTest : LocalServerTest() {
    private val app = ApplicationProvider.getApplicationContext<XeApplication>()

    /**
     * Returns the raw access token, so a test can decode the ids it carries.
     */
    private fun signIn(): String {
        val accessToken = LocalServer.signIn("nikos@example.com", "nikos-pass-2")
        val config = AuthorizationServiceConfiguration(Uri.parse("https://sso.example/auth"), Uri.parse("https://sso.example/token"))
        app.setOauthState(AuthState().apply {
            // Passing null as the second argument records the response as a success. The expiry,
            // one hour ahead, keeps the token from counting as expired during the test.
            update(
                TokenResponse.Builder(TokenRequest.Builder(config, "android-client").setRefreshToken("r").build())
                    .setTokenType("Bearer").setAccessToken(accessToken).setIdToken("id")
                    .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(),
                null
            )
        })
        app.setToken("old-platform-token")   // what the sign-in's exchange stores: signed in on both platforms
        return accessToken
    }

    @Test
    fun aNewPushTokenIsSentForTheSignedInUser() {
        signIn()
        // The assignment alone must make the token reach the server, and it does so
        // asynchronously, so the test polls for it.
        app.registrationID = "fcm-token-job6"
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for at most 10 s. The loop also ends on timeout, so the assertion
        // below repeats the check.
        while (!LocalServer.records("push_token").contains("fcm-token-job6") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(LocalServer.records("push_token").contains("fcm-token-job6"))
    }

    @Test
    fun theStoredAccessTokenAuthorisesTheClients() {
        // Decodes the payload of the same token the app stored, so the ids belong to the signed-in
        // user.
        val jwt = with(OAuthJwtDecoder) { signIn().decodePayload() }
        val saved = runBlocking { GetSavedSearchesRepository().getSavedSearches("", "property", jwt.accountId, jwt.userId, 1, 10, "updated_at") }
        // Zero results here means the request was accepted and this user has no saved searches.
        assertEquals(0, saved.numberOfResults)
    }
}
