/*
 * Exposes the selected user's premium status as LiveData, with a key name and a not-logged-in
 * default.
 */
package gr.xe.android.premium.viewmodel

import androidx.lifecycle.LiveData

interface PremiumSelectedUserStatusViewModel {
    val userStatus: LiveData<PremiumUserStatus>

    companion object {
        const val CURRENT_USER_STATUS = "currentUserStatus"
        val DEFAULT_USER_STATUS: PremiumUserStatus = NotLoggedIn
    }
}
