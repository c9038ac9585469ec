/*
 * Declares how a view model hides or unhides an ad for an access token and publishes the outcome
 * as an observable status.
 */
package gr.xe.android.mobileapi_android.hide

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.hide.HideAdResult

// EditHiddenViewModel interface
interface EditHiddenViewModel {

    fun hideOrUnHideAd(
        accessToken: String,
        adId: String,
    )

    val hideAdResult: LiveData<Status<HideAdResult>>

    companion object {
        val DEFAULT_HIDE_AD_RESULT: Status<HideAdResult>? = null
    }
}
