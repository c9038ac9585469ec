/*
 * Premium status for a logged-in user whose membership has an expiration date, kept as text.
 */
package gr.xe.android.premium.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
class LoggedInPremiumExpire(val expirationDate: String = "") : PremiumUserStatus()
