/*
 * Adds helpers to AppAuth's TokenResponse that measure the access token's full lifetime and
 * rebuild a response with new additional parameters.
 */
package gr.xe.android.login.oauth

import gr.xe.kotlinx.collections.mapOfNotNullValues
import net.openid.appauth.TokenResponse

/**
 * Gives the time left until expiry, in ms at call time, under ACCESS_TOKEN_FULL_LIFE_IN_MILLIS;
 * the value is null when there is no expiry time.
 */
fun TokenResponse.getAccessTokenFullLife(): Map<String, String> = mapOfNotNullValues(
        ACCESS_TOKEN_FULL_LIFE_IN_MILLIS to accessTokenExpirationTime?.let { (it - System.currentTimeMillis()).toString() }
)

/**
 * Rebuilds the response on the same request, copying every token field and replacing only the
 * additional parameters.
 */
fun TokenResponse.copy(additionalParameters: Map<String, String> = this.additionalParameters): TokenResponse {
    return TokenResponse.Builder(this.request).apply {
        setTokenType(this@copy.tokenType)
        setAccessToken(this@copy.accessToken)
        setAccessTokenExpirationTime(this@copy.accessTokenExpirationTime)
        setIdToken(this@copy.idToken)
        setRefreshToken(this@copy.refreshToken)
        setScope(this@copy.scope)
        setAdditionalParameters(additionalParameters)
    }.build()
}
