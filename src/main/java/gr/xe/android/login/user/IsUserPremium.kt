/*
 * Reads and writes the premium flag for a vertical, choosing the PERL preference store or the
 * OAuth store from the vertical's accessTokenPlatform. Because the read uses when as an
 * expression, it must cover every platform value.
 */
package gr.xe.android.login.user

import android.content.Context

import gr.xe.android.login.AccessTokenPlatform
import gr.xe.android.login.accessTokenPlatform
import gr.xe.android.login.oauth.isUserPremiumForOAuth
import gr.xe.android.login.oauth.setUserPremiumForOAuth
import gr.xe.android.login.sharedpreferences.isUserPremiumForPerl
import gr.xe.android.login.sharedpreferences.setUserPremiumForPerl
import gr.xe.shared.data.verticals.BusinessVertical

fun Context.isUserPremiumFor(vertical: BusinessVertical): Boolean {
    return when (vertical.accessTokenPlatform) {
        AccessTokenPlatform.PERL -> isUserPremiumForPerl()
        AccessTokenPlatform.O_AUTH -> isUserPremiumForOAuth()
    }
}

/**
 * The PERL write sets only the flag. PERL reads also need a token and an unexpired date, so
 * setting true may still read back as not premium.
 */
fun Context.setUserPremiumFor(vertical: BusinessVertical, isUserPremium: Boolean) {
    when (vertical.accessTokenPlatform) {
        AccessTokenPlatform.PERL -> setUserPremiumForPerl(isUserPremium)
        AccessTokenPlatform.O_AUTH -> setUserPremiumForOAuth(isUserPremium)
    }
}
