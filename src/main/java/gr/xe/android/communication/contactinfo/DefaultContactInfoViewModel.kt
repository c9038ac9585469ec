/*
 * Loads contact info for an ad and keeps the outcome in the SavedStateHandle under one key.
 * getContactInfo checks its inputs, stores Running, then stores the use case's result wrapped by
 * Status.of. Both exposed properties read that same saved-state entry. contactInfoResult goes
 * through singleEvent, while contactInfoResultIsRunning maps each stored value to whether it is
 * Running.
 */
package gr.xe.android.communication.contactinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.android.communication.contactinfo.ContactInfoViewModel.Companion.CONTACT_INFO_RESULT
import gr.xe.android.communication.contactinfo.ContactInfoViewModel.Companion.DEFAULT_CONTACT_INFO_RESULT
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.GetContactInfoUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo
import kotlinx.coroutines.launch
import gr.xe.android.communication.contactinfo.ContactInfoViewModel.Companion.CONTACT_INFO_RESULT
import gr.xe.android.communication.contactinfo.ContactInfoViewModel.Companion.DEFAULT_CONTACT_INFO_RESULT

class DefaultContactInfoViewModel(
    private val savedState: SavedStateHandle,
    private val getContactInfoUseCase: GetContactInfoUseCase
) : ViewModel(), ContactInfoViewModel {

    /**
     * Built once at construction, so every reader of contactInfoResult gets the same wrapped
     * LiveData instead of a new wrapper on each access.
     */
    private val eventResult = contactInfoResultLiveData().singleEvent()

    private val contactInfoResultValue: Status<ContactInfo>?
        get() =
            savedState.get<Status<ContactInfo>>(CONTACT_INFO_RESULT) ?: DEFAULT_CONTACT_INFO_RESULT

    private fun contactInfoResultLiveData(): LiveData<Status<ContactInfo>> {
        return savedState.getLiveData(CONTACT_INFO_RESULT, DEFAULT_CONTACT_INFO_RESULT)
    }

    private fun setContactInfoResultValue(value: Status<ContactInfo>?) {
        savedState[CONTACT_INFO_RESULT] = value
    }

    override fun getContactInfo(adId: String?, currentPageUrl: String?, metadata: Metadata) {
        viewModelScope.launch {
            // A null or blank id or URL ends the coroutine before anything is written, so the
            // previous result stays visible.
            if (adId == null || adId.isBlank()) return@launch
            if (currentPageUrl == null || currentPageUrl.isBlank()) return@launch
            // Running is stored before the call so that the running flag reads true while the use
            // case suspends.
            setContactInfoResultValue(Running)
            setContactInfoResultValue(Status.of {
                getContactInfoUseCase(getAppCheckToken(), adId, currentPageUrl, metadata)
            })
        }
    }

    override val contactInfoResult: LiveData<Status<ContactInfo>>
        get() = eventResult
    override val contactInfoResultIsRunning: LiveData<Boolean>
        get() = contactInfoResultLiveData().map { it: Status<ContactInfo>? -> it is Running }

}
