package gr.xe.android.login

/**
 * The two token platform kinds, one of which the accessTokenPlatform extension picks for each
 * business vertical.
 */
enum class AccessTokenPlatform {
    PERL,
    O_AUTH
}
