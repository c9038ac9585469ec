/*
 * Keeps the hidden ad ids as a Status in SavedStateHandle under the key hiddenAdIds, which both
 * the private property and the exposed LiveData use, so every write reaches observers.
 * getHiddenAdIds loads in viewModelScope and posts Running first; updateHiddenAdIds suspends its
 * caller and writes only the final status.
 */
package gr.xe.android.mobileapi_android.hide

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.kotlinx.request.Running
import gr.xe.android.mobileapi_android.hide.GetHiddenViewModel.Companion.DEFAULT_HIDDEN_AD_IDS_STATUS
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.domain.hide.HideUseCase
import kotlinx.coroutines.launch
import gr.xe.android.mobileapi_android.hide.GetHiddenViewModel.Companion.DEFAULT_HIDDEN_AD_IDS_STATUS

internal class DefaultGetHiddenViewModel(
    private val savedState: SavedStateHandle,
    private val hideUseCase: HideUseCase
) : ViewModel(), GetHiddenViewModel {

    /**
     * Reads fall back to the default status when the key is unset.
     */
    private var hiddenAdIdsValue: Status<Set<String>>
        get() = savedState.get("hiddenAdIds") ?: DEFAULT_HIDDEN_AD_IDS_STATUS
        set(value) = savedState.set("hiddenAdIds", value)

    override val hiddenAdIds: LiveData<Status<Set<String>>>
        get() = savedState.getLiveData("hiddenAdIds", DEFAULT_HIDDEN_AD_IDS_STATUS)

    /**
     * Returns false whenever getOrNull gives no set.
     */
    override fun isAdHidden(adId: String): Boolean = hiddenAdIdsValue.getOrNull()?.contains(adId) ?: false

    override suspend fun updateHiddenAdIds(accessToken: String) {
        hiddenAdIdsValue = Status.of { hideUseCase.getHiddenAds(accessToken).toSet() }
    }

    override fun getHiddenAdIds(accessToken: String) {
        viewModelScope.launch {
            // Posted first so observers can show loading while the fetch runs.
            hiddenAdIdsValue = Running
            hiddenAdIdsValue = Status.of { hideUseCase.getHiddenAds(accessToken).toSet() }
        }
    }
}
