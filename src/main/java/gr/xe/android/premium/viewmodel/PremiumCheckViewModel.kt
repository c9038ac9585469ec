package gr.xe.android.premium.viewmodel

import androidx.lifecycle.LiveData

import gr.xe.kotlinx.request.Status

/**
 * Holds the latest premium check status and lets callers publish a new one.
 */
interface PremiumCheckViewModel {

    companion object {
        /**
         * Key under which the current premium check result is saved and restored, so writers and
         * readers must use the same string.
         */
        const val PREMIUM_CHECK_RESULT = "currentPremiumCheck"
    }

    /**
     * Returns the status of the premium check.
     */
    val premiumCheckResult: LiveData<Status<PremiumCheckResult>>

    /**
     * Sets the new premium check result.
     */
    fun onPremiumCheckResultChanged(premiumCheckResult: Status<PremiumCheckResult>)
}
