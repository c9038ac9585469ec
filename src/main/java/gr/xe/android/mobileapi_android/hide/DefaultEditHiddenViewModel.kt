/*
 * Toggles an ad's hidden state through the hide use case and publishes Running, success or failure
 * through hideAdResult; the injected isAdHidden lookup picks the direction and onHideChanged runs
 * after the server call.
 */
package gr.xe.android.mobileapi_android.hide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.livedata.singleEvent
import gr.xe.android.mobileapi_android.hide.EditHiddenViewModel.Companion.DEFAULT_HIDE_AD_RESULT
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.hide.HideUseCase
import kotlinx.coroutines.launch
import gr.xe.android.mobileapi_android.hide.EditHiddenViewModel.Companion.DEFAULT_HIDE_AD_RESULT

internal class DefaultEditHiddenViewModel(
    private val hideUseCase: HideUseCase,
    private val onHideChanged: suspend (String) -> Unit,
    private val isAdHidden: (String) -> Boolean
) : ViewModel(), EditHiddenViewModel {
    private var _hideAdResult: MutableLiveData<Status<HideAdResult>> = MutableLiveData(DEFAULT_HIDE_AD_RESULT)
    override val hideAdResult: LiveData<Status<HideAdResult>> = _hideAdResult.singleEvent()

    override fun hideOrUnHideAd(accessToken: String, adId: String) {
        viewModelScope.launch {
            try {
                _hideAdResult.value = Running
                // An ad already in the hidden set is sent false to unhide it; any other ad is sent
                // true.
                val result = hideUseCase.hideOrUnHideAd(accessToken, adId, !isAdHidden(adId))
                // Awaited before success is posted, so the refresh finishes first; if it throws,
                // failure is posted although the hide call itself succeeded.
                onHideChanged(accessToken)
                _hideAdResult.value = Status.success(result)
            } catch (e: Exception) {
                _hideAdResult.value = Status.failure(e)
            }
        }
    }
}
