package gr.xe.android.premium.viewmodel

import kotlinx.parcelize.Parcelize

/**
 * A premium status shared by the application to indicate that user hasn't logged in yet.
 */

@Parcelize
object NotLoggedIn : PremiumUserStatus()
