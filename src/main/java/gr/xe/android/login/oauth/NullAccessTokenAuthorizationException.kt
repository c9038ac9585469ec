/*
 * Builds and recognises an AppAuth exception for a missing access token, using type 0 with a
 * custom code. The check matches exactly that pair.
 */
package gr.xe.android.login.oauth

import net.openid.appauth.AuthorizationException

private const val CODE_NULL_ACCESS_TOKEN = 1000000

internal fun NullAccessTokenAuthorizationException() = AuthorizationException(
    0,
    CODE_NULL_ACCESS_TOKEN,
    "null access token",
    "null access token",
    null,
    null
)

internal fun AuthorizationException.isNullAccessToken() =
    type == 0 && code == CODE_NULL_ACCESS_TOKEN
