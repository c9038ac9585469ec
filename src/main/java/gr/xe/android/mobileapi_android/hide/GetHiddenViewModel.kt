/*
 * Declares how a view model loads the set of hidden ad ids for an access token, exposes it as an
 * observable status, and answers per-ad hidden checks.
 */
package gr.xe.android.mobileapi_android.hide

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success

// GetHiddenViewModel interface
interface GetHiddenViewModel {

    // Methods
    fun isAdHidden(
        adId: String
    ): Boolean

    fun getHiddenAdIds(
        accessToken: String
    )

    /**
     * Unlike getHiddenAdIds, this suspends, so callers can await the refresh.
     */
    suspend fun updateHiddenAdIds(
        accessToken: String
    )

    // Variables
    val hiddenAdIds: LiveData<Status<Set<String>>>

    companion object {
        val DEFAULT_HIDDEN_AD_IDS_STATUS: Success<Set<String>> = Status.success(emptySet())
        val DEFAULT_HIDDEN_AD_IDS: Set<String> = emptySet<String>()
        const val HIDDEN_AD_IDS = "hiddenAdIds"
    }
}
