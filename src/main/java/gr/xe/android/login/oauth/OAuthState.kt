/*
 * Stores the AppAuth AuthState as JSON in encrypted preferences and supplies access tokens from
 * it. getTokenForOAuth loads the stored state and marks it for refresh when less than half of the
 * token's lifetime is left. It then waits on AppAuth for a fresh token, records the token's full
 * lifetime in the last response, saves the state back and returns the token.
 * setOAuthAccessTokenProvider points the shared token provider at that function.
 */
package gr.xe.android.login.oauth

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import gr.xe.android.login.sharedpreferences.setUserPremiumForPerl
import gr.xe.android.preference.getXeGrEncryptedPreferences
import gr.xe.androidx.preference.getStringOrNull
import gr.xe.shared.data.oauth.plugin.oAuthAccessTokenProvider
import java.io.IOException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

/**
 * Preference key for the serialized AuthState; it is private, so only the functions in this file
 * read or write it.
 */
private const val OAUTH_STATE = "oauthState"
/**
 * Key in a token response's additionalParameters that holds the token lifetime in milliseconds, as
 * a decimal string.
 */
const val ACCESS_TOKEN_FULL_LIFE_IN_MILLIS = "ACCESS_TOKEN_FULL_LIFE_IN_MILLIS"

/**
 * Overwrites the stored state with the whole AuthState, serialized as JSON.
 */
fun Context.setOauthState(value: AuthState) {
    getXeGrEncryptedPreferences().edit {
        putString(OAUTH_STATE, value.jsonSerializeString()).apply()
    }
}

fun Application.setOAuthAccessTokenProvider() {
    oAuthAccessTokenProvider.getOAuthAccessToken = this::getTokenForOAuth
}

/**
 * A null or blank string gives a new empty AuthState, so callers get a usable object even before
 * any login.
 */
private fun createAuthStateFrom(json: String?) =
        if (json.isNullOrBlank()) AuthState() else AuthState.jsonDeserialize(json)

fun Context.getOauthState() =
        createAuthStateFrom(getXeGrEncryptedPreferences().getStringOrNull(OAUTH_STATE))

// Refresh once less than half of the token's full lifetime remains.
fun AuthState.shouldRefreshAccessToken(now: Long = System.currentTimeMillis()): Boolean {
    // Example: a full life of 3600000 and an expiry 1000000 ms away gives 1000000 < 1800000, so
    // the result is true. A missing parameter or expiry time returns false.
    val accessTokenFullLife = lastTokenResponse?.additionalParameters?.get(ACCESS_TOKEN_FULL_LIFE_IN_MILLIS)?.toLongOrNull()
    val accessTokenExpirationTime = accessTokenExpirationTime
    return accessTokenFullLife != null && accessTokenExpirationTime != null &&
            (accessTokenExpirationTime - now) < (accessTokenFullLife / 2)
}

suspend fun Context.getTokenForOAuth(): String {
    return try {
        val authState = getOauthState().apply {
            // The flag is set either way, so a stored true is cleared when the half-life rule says
            // no refresh is needed.
            setNeedsTokenRefresh(shouldRefreshAccessToken())
        }

        // Each call creates its own service, and performActionWithFreshTokensAsync disposes of it
        // once the callback fires.
        val authorizationService = AuthorizationService(this, appAuthConfiguration)

        val freshAccessToken = authState.performActionWithFreshTokensAsync(authorizationService)

        val lastTokenResponse = authState.lastTokenResponse?.let {
            // Stores the full lifetime measured now only when the response lacks one, i.e. just after
            // a refresh, so later calls can compare against it. Example: a token expiring in 3600000
            // ms stores "3600000".
            val additionalParameters = it.getAccessTokenFullLife().plus(it.additionalParameters)
            it.copy(additionalParameters = additionalParameters)
        }

        // Swaps in the copy that carries the lifetime parameter and keeps the current exception,
        // so both are saved together.
        authState.update(lastTokenResponse, authState.authorizationException)

        // Saving after each successful call keeps a refreshed token and its lifetime for later
        // calls.
        setOauthState(authState)

        freshAccessToken
    } catch (e: AuthorizationException) {
        // On a network error, fall back to the stored access token.
        if (e.isNetworkError()) {
            // Reads the state again from storage because the local one is out of scope here; an
            // empty string means no token is available.
            getOauthState().accessToken ?: ""
        } else {
            ""
        }
    }
}

suspend fun AuthState.performActionWithFreshTokensAsync(authorizationService: AuthorizationService) =
        suspendCoroutine<String> { continuation ->
            performActionWithFreshTokens(
                    authorizationService,
                    { accessToken, _, exception ->
                        authorizationService.dispose()

                        // Turns AppAuth's callback into a coroutine result: a token takes
                        // precedence over an exception, and if there is neither the result is an
                        // empty string.
                        if (accessToken != null) {
                            continuation.resume(accessToken)
                        } else if (exception != null) {
                            continuation.resumeWithException(exception)
                        } else {
                            continuation.resume("")
                        }
                    })
        }

/**
 * The user counts as logged in when the stored state has a non-blank ID token.
 */
fun Context.isLoggedInWithOAuth() =
        !getOauthState().idToken.isNullOrBlank()

/**
 * Treats any IOException cause, unknown-host failures included, as a network error.
 */
private fun AuthorizationException.isNetworkError() =
        cause is UnknownHostException || cause is IOException

/**
 * Delegates to the setUserPremiumForPerl setter.
 */
fun Context.setUserPremiumForOAuth(value: Boolean) {
    setUserPremiumForPerl(value)
}

fun Context.isUserPremiumForOAuth() =
    false
