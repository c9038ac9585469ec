/*
 * Answers whether a user is signed in for a vertical by routing on that vertical's
 * accessTokenPlatform. PERL checks for a stored non-blank token, while O_AUTH uses the OAuth state
 * check.
 */
package gr.xe.android.login.user

import android.content.Context

import gr.xe.android.login.AccessTokenPlatform
import gr.xe.android.login.accessTokenPlatform
import gr.xe.android.login.oauth.isLoggedInWithOAuth
import gr.xe.android.login.sharedpreferences.isLoggedInWithPerl
import gr.xe.shared.data.verticals.BusinessVertical

fun Context.isLoggedInFor(vertical: BusinessVertical): Boolean {
    return when (vertical.accessTokenPlatform) {
        AccessTokenPlatform.PERL -> isLoggedInWithPerl()
        AccessTokenPlatform.O_AUTH -> isLoggedInWithOAuth()
    }
}
