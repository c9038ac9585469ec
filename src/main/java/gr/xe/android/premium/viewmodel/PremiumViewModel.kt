/*
 * Runs the premium check and keeps the logged-in user's premium status, storing both in a
 * SavedStateHandle so they outlive process recreation. checkForUserPremium marks the check as
 * Running. It then fetches UserInfo from the repository with the stored token, writes it to shared
 * preferences through storeUserData, and reads it back in updatePremiumCheckResult to publish a
 * success or a failure. Every read and write of the check result goes through the
 * "currentPremiumCheck" key, so observers of premiumCheckResult see each change. User status lives
 * under "currentUserStatus" and changes only through updateUserStatus.
 */
package gr.xe.android.premium.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import gr.xe.android.login.sharedpreferences.getPremiumExpirationDate
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.login.sharedpreferences.setPremiumExpirationDate
import gr.xe.android.login.sharedpreferences.setUserPremium
import gr.xe.android.premium.repository.PremiumRepository
import gr.xe.android.premium.viewmodel.PremiumSelectedUserStatusViewModel.Companion.DEFAULT_USER_STATUS
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.mobileapi.account.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**Handles the business logic for the [PremiumSelectedUserStatusViewModel] &
 * the [PremiumCheckViewModel]
 * */
class PremiumViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    private val repository: PremiumRepository = PremiumRepository()
) : ViewModel(), PremiumSelectedUserStatusViewModel, PremiumCheckViewModel {

    /**
     * Reads the same saved-state key that premiumCheckResultValue writes, so each assignment to
     * that property reaches observers here.
     */
    override val premiumCheckResult: LiveData<Status<PremiumCheckResult>>
        get() = savedState.getLiveData("currentPremiumCheck")


    /**
     * Lets the caller publish or replace the status from outside, for example to reset it after a
     * result has been handled.
     */
    override fun onPremiumCheckResultChanged(premiumCheckResult: Status<PremiumCheckResult>) {
        premiumCheckResultValue = premiumCheckResult
    }

    /**
     * Refreshes the user's premium data (when the given [Context] belongs to a logged in user)
     * and publishes the premium check result, with [onIsUserPremium] attached to it.
     *
     * [onComplete] is invoked once the check has finished, successfully or not.
     *
     * wasPremium param is only used as an attribute of the [PremiumCheckError]
     * (ignored in every other case)
     */
    fun checkForUserPremium(
        wasPremium: Boolean = true,
        onIsUserPremium: () -> Unit = {},
        context: Context? = null,
        onComplete: (() -> Unit)? = null
    ) = viewModelScope.launch {
        //circuit breaker
        if (premiumCheckResultValue == Running) return@launch

        // If a check is already Running, the launch above returns before this point, so onComplete
        // is not invoked for that duplicate call.
        try {
            premiumCheckResultValue = Running
            // Without a context, or for a logged-out user, no network call is made and the result
            // comes only from what is already stored.
            context?.let {
                if (it.isLoggedIn()) {
                    val userInfo = repository.getUserInfo(it.getToken())
                    storeUserData(userInfo, it)
                }
            }
            // The published result is read back from preferences after storeUserData, so it
            // reflects the values just saved.
            updatePremiumCheckResult(context, onIsUserPremium)
        } catch (e: Throwable) {
            // Any exception from the fetch or the store replaces Running with a failure that
            // carries wasPremium.
            premiumCheckResultValue = Status.failure(PremiumCheckError(e, wasPremium))
        } finally {
            onComplete?.invoke()
        }
    }

    /**
     * Backed by the saved-state key that premiumCheckResult observes; null until the first check
     * or external update.
     */
    private var premiumCheckResultValue: Status<PremiumCheckResult>?
        get() = savedState.get<Status<PremiumCheckResult>>("currentPremiumCheck")
        set(value) {
            savedState["currentPremiumCheck"] = value
        }

    /**
     * Store user's premium status and expiration date to shared preferences
     */
    fun storeUserData(
        userInfo: UserInfo,
        context: Context?
    ) {
        userInfo.let {
            context?.setUserPremium(it.isPremium)
            // A null premiumDate is written as an empty string, so this path never stores a null
            // date.
            context?.setPremiumExpirationDate(it.premiumDate ?: "")
        }
    }

    fun updatePremiumCheckResult(
        context: Context?,
        onIsUserPremium: () -> Unit
    ) {
        // Without a context, the result is always not-premium with no expiration date.
        val premiumCheckResult = if (context != null) {
            PremiumCheckResult(context.isUserPremium(), context.getPremiumExpirationDate())
        } else {
            PremiumCheckResult(false, null)
        }
        // The callback travels inside the result object, so the observer that receives the success
        // can invoke it.
        premiumCheckResult.onIsUserPremium = onIsUserPremium
        premiumCheckResultValue = Status.success(premiumCheckResult)
    }

    //region PremiumSelectedUserStatusViewModel
    override val userStatus: LiveData<PremiumUserStatus>
        get() = savedState.getLiveData<PremiumUserStatus>("currentUserStatus", DEFAULT_USER_STATUS)
            .distinctUntilChanged()

    /**
     * Falls back to DEFAULT_USER_STATUS when nothing has been saved yet, matching the default
     * given to the userStatus LiveData.
     */
    private var userStatusValue: PremiumUserStatus
        get() = savedState["currentUserStatus"] ?: DEFAULT_USER_STATUS
        set(value) {
            savedState["currentUserStatus"] = value
        }


    fun updateUserStatus(expirationDate: String?, isUserLoggedIn: Boolean) {
        // Branch order matters: being logged out wins over any date, so a logged-out user with a
        // date still gets NotLoggedIn.
        userStatusValue = when {
            !isUserLoggedIn -> NotLoggedIn
            // A null or blank date means logged in without a premium expiry; for example, an input
            // of "  " lands here.
            expirationDate.isNullOrBlank() -> LoggedInNoPremiumExpire
            else -> LoggedInPremiumExpire(expirationDate!!)
        }
    }
    //endregion


}
