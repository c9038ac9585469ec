/*
 * Requests an external link for an ad and publishes the request's status through LiveData. The
 * status is stored in the SavedStateHandle under EXTERNAL_LINK_RESULT. getExternalLink writes
 * Running to that key and then the result of the Status.of block. Both exposed LiveData read that
 * same key: one as a single event, and one reduced to a running flag. A call with a null or blank
 * ad id or page url leaves the stored status untouched.
 */
package gr.xe.android.communication.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.android.communication.external.ExternalLinkViewModel.Companion.EXTERNAL_LINK_RESULT
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.externallink.usecase.ExternalLinkUseCase
import kotlinx.coroutines.launch
import gr.xe.android.communication.external.ExternalLinkViewModel.Companion.EXTERNAL_LINK_RESULT

class DefaultExternalLinkViewModel(
    private val savedState: SavedStateHandle,
    private val externalLinkUseCase: ExternalLinkUseCase
) : ViewModel(),
    ExternalLinkViewModel {

    // use var only when you want to save/remove from savedInstanceState
    private var externalLinkResultValue: Status<String>?
        get() = savedState.get<Status<String>?>(EXTERNAL_LINK_RESULT)
            ?: ExternalLinkViewModel.DEFAULT_EXTERNAL_LINK_RESULT
        set(value) = savedState.set(EXTERNAL_LINK_RESULT, value)
    /**
     * This is a getter, so each access asks the SavedStateHandle for the key's LiveData, seeded
     * with the null default.
     */
    private val externalLinkResultSource: LiveData<Status<String>?>
        get() = savedState.getLiveData(EXTERNAL_LINK_RESULT, ExternalLinkViewModel.DEFAULT_EXTERNAL_LINK_RESULT)

    override fun getExternalLink(adId: String?, currentPageUrl: String?, metadata: Metadata) {
        viewModelScope.launch {
            // The check runs before Running is written, so rejected input never shows a spinner or
            // emits any event.
            if (adId.isNullOrBlank() || currentPageUrl.isNullOrBlank()) return@launch
            externalLinkResultValue = Running

            // The App Check token is fetched before the use case call, and both run inside the
            // Status.of block. The stored value is whatever that block yields, and it replaces
            // Running.
            externalLinkResultValue = Status.of {
                val appCheckToken = getAppCheckToken()
                externalLinkUseCase.getExternalLink(appCheckToken, adId = adId, currentPageUrl = currentPageUrl, metadata = metadata)
            }
        }
    }

    override val externalLinkResult = externalLinkResultSource.singleEvent()
    /**
     * This is true only while the stored status is Running. The null default and any finished
     * status map to false.
     */
    override val externalLinkResultIsRunning: LiveData<Boolean>
        get() = externalLinkResultSource.map { it is Running }
}
