package gr.xe.shared.data.oauth.plugin

/**
 * Holds the suspend function that fetches the OAuth access token.
 * The function can be replaced at runtime.
 */
class OAuthAccessTokenProvider(
    var getOAuthAccessToken: suspend () -> String,
)

/**
 * Provider used by [GetOAuthAccessTokenPlugin]; returns an empty token until
 * [OAuthAccessTokenProvider.getOAuthAccessToken] is replaced.
 */
val oAuthAccessTokenProvider = OAuthAccessTokenProvider { "" }

/**
 * Starts with an empty token; nothing in these files reads it, and the plugin uses
 * oAuthAccessTokenProvider instead.
 */
val googleOAuthAccessTokenProvider = OAuthAccessTokenProvider { "" }
