/*
 * Stores the signed-in user's token, id, email, premium flag and premium expiry in
 * xeGrPreferences, one key per value, and reads them back with empty-string defaults. The PERL
 * login and premium checks read these keys directly. isLoggedIn, isUserPremium and setUserPremium
 * instead go through the per-vertical dispatchers using BusinessVertical.Property.
 * updateOldPlatformLoggedInUser writes a whole login at once and then resets the mobile API
 * session. Clearing blanks the same fields and replaces the OAuth state with a new, empty
 * AuthState.
 */
package gr.xe.android.login.sharedpreferences

import android.annotation.SuppressLint
import android.content.Context

import gr.xe.android.login.oauth.setOauthState
import gr.xe.android.login.user.isLoggedInFor
import gr.xe.android.login.user.isUserPremiumFor
import gr.xe.android.login.user.setUserPremiumFor
import gr.xe.android.preference.xeGrPreferences
import gr.xe.androidx.preference.getStringOrEmpty
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.login.model.OldPlatformLoginData

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import net.openid.appauth.AuthState

private const val IS_USER_PREMIUM = "isUserPremium"
private const val LOGGED_USER_EMAIL = "logedUserMail"
/**
 * Unlike the other keys, this one is public, so code outside this file can use it.
 */
const val LOGGED_USER_TOKEN = "logedUserToken"
private const val USER_ID_PREF = "useridprefkey"
private const val PREMIUM_EXPIRATION_DATE = "premiumExpirationDate"

fun Context.getToken(): String = xeGrPreferences.getStringOrEmpty(LOGGED_USER_TOKEN)

fun Context.getUserId(): String = xeGrPreferences.getStringOrEmpty(USER_ID_PREF)
fun Context.getUserEmail(): String = xeGrPreferences.getStringOrEmpty(LOGGED_USER_EMAIL)
fun Context.getPremiumExpirationDate(): String =
    xeGrPreferences.getStringOrEmpty(PREMIUM_EXPIRATION_DATE)

@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun Context.getPremiumHasExpired(): Boolean {
    val currentDate = LocalDate.now()
    val dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    currentDate.format(dtf)

    // The stored text must be a two-digit day, two-digit month and four-digit year, separated by
    // slashes.
    val userExpirationPremiumDate = LocalDate.parse(getPremiumExpirationDate(), dtf)
    // isAfter is strict, so on the expiry day itself the user still counts as premium.
    return currentDate.isAfter(userExpirationPremiumDate)
}

fun Context.isLoggedInWithPerl(): Boolean {
    return getToken().isNotBlank()
}


fun Context.isUserPremiumForPerl(): Boolean {
    // The operands are checked left to right, so the date is parsed only when a token exists and
    // the stored flag is true.
    return isLoggedInWithPerl() && xeGrPreferences.getBoolean(IS_USER_PREMIUM, false) && !getPremiumHasExpired()
}

fun Context.isLoggedIn(): Boolean {
    return isLoggedInFor(BusinessVertical.Property)
}

fun Context.isUserPremium(): Boolean {
    return isUserPremiumFor(BusinessVertical.Property)
}

fun Context.clearLoggedInUser() {
    clearLoggedInUserOldPlatform()
    clearLoggedInUserNewPlatform()
}

fun Context.clearLoggedInUserNewPlatform() {
    setOauthState(AuthState())
}

fun Context.clearLoggedInUserOldPlatform() {
    // Blanking the token is what makes isLoggedInWithPerl return false.
    setToken("")
    // This routes through the Property vertical rather than writing the PERL flag key directly.
    setUserPremium(false)
    setPremiumExpirationDate("")
    setUserEmail("")
    setUserId("")
}

fun Context.setToken(token: String) {
    // apply updates the in-memory value at once and writes to disk in the background, so a read
    // right after this sees the new token.
    xeGrPreferences.edit().putString(LOGGED_USER_TOKEN, token).apply()
}

fun Context.setUserId(id: String) {
    xeGrPreferences.edit().putString(USER_ID_PREF, id).apply()
}

fun Context.setUserEmail(email: String) {
    xeGrPreferences.edit().putString(LOGGED_USER_EMAIL, email).apply()
}

fun Context.setUserPremiumForPerl(value: Boolean) {
    xeGrPreferences.edit().putBoolean(IS_USER_PREMIUM, value).apply()
}

fun Context.setUserPremium(value: Boolean) {
    setUserPremiumFor(BusinessVertical.Property, value)
}

fun Context.setPremiumExpirationDate(value: String) {
    xeGrPreferences.edit().putString(PREMIUM_EXPIRATION_DATE, value).apply()
}

/**
 * For properties user logged in, using data from old mobile api
 */

fun Context.updateOldPlatformLoggedInUser(oldPlatformLoginData: OldPlatformLoginData) {
    // Null fields are stored as empty strings, and a null premium flag is stored as false.
    setUserId(oldPlatformLoginData.userId.orEmpty())
    setUserEmail(oldPlatformLoginData.email.orEmpty())
    setUserPremium(oldPlatformLoginData.isUserPremium ?: false)
    setPremiumExpirationDate(oldPlatformLoginData.premiumExpirationDate.orEmpty())
    setToken(oldPlatformLoginData.mobileApiAccessToken.orEmpty())

    // This runs only after every field above has been written.
    MobileApi.Session.resetSession()
}
