/*
 * Holds the latest external-link lookup result as a Status in the SavedStateHandle under
 * EXTERNAL_LINK_RESULT, so the property setter and the LiveData read the same saved entry.
 * getExternalLink launches in viewModelScope, writes Running, awaits the use case and then writes
 * its Status. Observers read that entry through one LiveData, mapped to a running flag and wrapped
 * by singleEvent.
 */
package gr.xe.android.communicationapi.external

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.events.metadata.Metadata
import kotlinx.coroutines.launch

internal class DefaultExternalLinkViewModel(
    private val savedState: SavedStateHandle,
    private val externalLinkUseCase: ExternalLinkUseCase
) : ViewModel(),
    ExternalLinkViewModel {

    // region Explicit Getter/Setter
    private var externalLinkResultValue: Status<String>?
        get() = savedState[EXTERNAL_LINK_RESULT]
            ?: DEFAULT_EXTERNAL_LINK_RESULT
        set(value) {
            // Writing through savedState keeps the value across process recreation and also
            // updates the LiveData that getLiveData returns for the same key.
            savedState[EXTERNAL_LINK_RESULT] = value
        }

    /**
     * A getter, but SavedStateHandle hands back the same LiveData for a key, and the null default
     * applies only while the key is absent.
     */
    private val externalLinkResultState
        get() = savedState.getLiveData(
            EXTERNAL_LINK_RESULT,
            DEFAULT_EXTERNAL_LINK_RESULT
        )
    // endregion

    override val externalLinkResult = externalLinkResultState.singleEvent()
    /**
     * A getter, so each access builds a new mapped LiveData that is true only while the stored
     * Status is Running.
     */
    override val externalLinkResultIsRunning
        get() = externalLinkResultState.map { it is Running }

    override fun getExternalLink(adId: String?, currentPageUrl: String?, metadata: Metadata) {
        viewModelScope.launch {
            // Nothing to request without both an ad id and a page url
            if (adId.isNullOrBlank() || currentPageUrl.isNullOrBlank()) {
                // A null or blank input leaves the stored result untouched, so no Running state is
                // emitted.
                return@launch
            }

            // Set before the suspending call, so the running flag turns true while the request is
            // in flight.
            externalLinkResultValue = Running
            val result = externalLinkUseCase.getExternalLink(adId, currentPageUrl, metadata)
            // The use case turns errors into a failure Status, so this stores either a success or
            // a failure.
            externalLinkResultValue = result
        }
    }
}
