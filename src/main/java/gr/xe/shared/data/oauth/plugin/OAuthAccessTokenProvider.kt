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
 * Provider used by GetGoogleOAuthAccessTokenPlugin; starts with an empty token.
 */
val googleOAuthAccessTokenProvider = OAuthAccessTokenProvider { "" }
