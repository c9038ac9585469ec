/*
 * Tests the OAuth token rules: when an access token is due for refresh, how its full life is
 * recorded and kept, which token each platform hands out, and that a JWT payload decodes without
 * padding. Each case is built with stateWith, which wraps one AppAuth token response in a fresh
 * AuthState. The tests that store state through setOauthState install FakeAndroidKeyStore first.
 * getTokenForOAuth is then run with runBlocking, and afterwards getOauthState is checked to see
 * what was saved.
 */
package gr.xe.android.login

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.oauth.ACCESS_TOKEN_FULL_LIFE_IN_MILLIS
import gr.xe.android.login.oauth.getAccessTokenFullLife
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.oauth.getTokenForOAuth
import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.login.oauth.shouldRefreshAccessToken
import gr.xe.android.login.sharedpreferences.setToken
import gr.xe.android.login.user.getAccessTokenFor
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.shared.domain.login.OAuthJwtDecoder
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Rules: when an access token counts as due for refresh, and which token each platform hands out. */
@RunWith(AndroidJUnit4::class)
class TokenRulesTest {
    /**
     * The application context is the target of every stored-state call here, so each test reads
     * back what the one before it wrote unless it overwrites it.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Builds an AuthState holding one Bearer token response with a refresh token and the given
     * expiry. The full-life parameter is added as a decimal string only when fullLife is non-null,
     * so passing null gives a response with no recorded full life.
     */
    private fun stateWith(expiresAt: Long, fullLife: Long?) = AuthState().apply {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://sso.example/auth"), Uri.parse("https://sso.example/token"))
        val request = TokenRequest.Builder(config, "android-client").setRefreshToken("refresh").build()
        // update is called with a null exception, so the state takes the response as a successful
        // token exchange.
        update(
            TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("access").setRefreshToken("refresh")
                .setAccessTokenExpirationTime(expiresAt)
                .setAdditionalParameters(fullLife?.let { mapOf(ACCESS_TOKEN_FULL_LIFE_IN_MILLIS to "$it") } ?: emptyMap())
                .build(),
            null
        )
    }

    @Test
    fun aTokenIsRefreshedOnceLessThanHalfItsLifeIsLeft() {
        val now = 1_000_000L
        // Half of 3_600_000 is 1_800_000. With 2_000_000 ms left, more than half the life remains,
        // so no refresh is due.
        assertFalse(stateWith(expiresAt = now + 2_000_000, fullLife = 3_600_000).shouldRefreshAccessToken(now))
        // With 1_000_000 ms left, less than the 1_800_000 half remains, so a refresh is due.
        assertTrue(stateWith(expiresAt = now + 1_000_000, fullLife = 3_600_000).shouldRefreshAccessToken(now))
        // without the recorded full life only real expiry counts
        assertFalse(stateWith(expiresAt = now + 1_000, fullLife = null).shouldRefreshAccessToken(now))
    }

    @Test
    fun aFreshTokenIsHandedOutAsStoredWithItsFullLifeRecorded() {
        FakeAndroidKeyStore.install()
        val expiresAt = System.currentTimeMillis() + 3_600_000
        // With no recorded full life, getAccessTokenFullLife is expected to derive it from the
        // time left until expiry, about 3_600_000. The 5_000 ms tolerance absorbs the clock moving
        // between building the state and the call.
        assertEquals(
            3_600_000.0,
            stateWith(expiresAt, null).lastTokenResponse!!.getAccessTokenFullLife()[ACCESS_TOKEN_FULL_LIFE_IN_MILLIS]!!.toDouble(),
            5_000.0
        )
        // The full life recorded here is the whole time left, so getTokenForOAuth gets the stored
        // token without refreshing.
        context.setOauthState(stateWith(expiresAt, fullLife = 3_600_000))
        assertEquals("access", runBlocking { context.getTokenForOAuth() })
        // The saved state still carries the full-life parameter after the token is handed out.
        assertTrue(context.getOauthState().lastTokenResponse!!.additionalParameters.containsKey(ACCESS_TOKEN_FULL_LIFE_IN_MILLIS))

        // the old platform's token is the stored one
        context.setToken("mobile-token")
        assertEquals("mobile-token", runBlocking { context.getAccessTokenFor(BusinessVertical.Property) })
    }

    @Test
    fun aTokenHandedOutWithoutRefreshKeepsItsRecordedFullLife() {
        FakeAndroidKeyStore.install()
        // 3_000_000 ms left out of 3_600_000 is more than the 1_800_000 half, so no refresh
        // happens.
        context.setOauthState(stateWith(System.currentTimeMillis() + 3_000_000, fullLife = 3_600_000))
        assertEquals("access", runBlocking { context.getTokenForOAuth() })
        // The recorded value survives as the same decimal string it was stored as.
        assertEquals("3600000", context.getOauthState().lastTokenResponse!!.additionalParameters[ACCESS_TOKEN_FULL_LIFE_IN_MILLIS])
    }

    @Test
    fun anAccessTokenPayloadWithoutPaddingIsDecoded() {
        val claims = """{"account_id":"5","email":"a@b.gr","user_id":"9"}"""
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray())
        // A non-multiple-of-four length proves the padding was really stripped, so the decode
        // below is tested on an unpadded payload.
        assertTrue(payload.length % 4 != 0)
        // The token has an empty signature segment after the final dot. The assertion shows
        // decodePayload reads only the middle segment and maps account_id to accountId.
        assertEquals("5", with(OAuthJwtDecoder) { "eyJhbGciOiJub25lIn0.$payload.".decodePayload() }.accountId)
    }
}
