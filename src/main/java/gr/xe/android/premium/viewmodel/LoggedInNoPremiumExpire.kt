package gr.xe.android.premium.viewmodel

import kotlinx.parcelize.Parcelize

/**
 * A premium status class indicating the user does not have premium expiration dates or up to now
 * does not have premium membership.
 */

@Parcelize
object LoggedInNoPremiumExpire : PremiumUserStatus()
