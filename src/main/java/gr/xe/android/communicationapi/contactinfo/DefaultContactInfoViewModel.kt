/*
 * Keeps the request state in SavedStateHandle under CONTACT_INFO_RESULT. getContactInfo writes
 * Running there and then the use case's Status, and both exposed LiveData read that same key.
 */
package gr.xe.android.communicationapi.contactinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import gr.xe.android.communicationapi.contactinfo.models.ContactInfo
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.events.metadata.Metadata
import kotlinx.coroutines.launch

class DefaultContactInfoViewModel(
    private val savedState: SavedStateHandle,
    private val getContactInfoUseCase: GetContactInfoUseCase
) : ViewModel(), ContactInfoViewModel {

    /**
     * Reading _contactInfoResult during construction works because it is a getter over savedState,
     * not a backing field.
     */
    override val contactInfoResult: LiveData<Status<ContactInfo>?> = singleEvent(_contactInfoResult)

    /**
     * getLiveData returns the same instance for a key on each call, so writes through
     * contactInfoResultValue reach observers of this LiveData.
     */
    private val _contactInfoResult: LiveData<Status<ContactInfo>?>
        get() = savedState.getLiveData(
            ContactInfoViewModel.CONTACT_INFO_RESULT,
            ContactInfoViewModel.DEFAULT_CONTACT_INFO_RESULT
        )

    private var contactInfoResultValue: Status<ContactInfo>?
        get() = savedState.get<Status<ContactInfo>>(ContactInfoViewModel.CONTACT_INFO_RESULT)
            ?: ContactInfoViewModel.DEFAULT_CONTACT_INFO_RESULT
        set(value) = savedState.set(ContactInfoViewModel.CONTACT_INFO_RESULT, value)

    override fun getContactInfo(adId: String?, currentPageUrl: String?, metadata: Metadata) {
        viewModelScope.launch {
            // A null or blank id or URL skips the request without a word and leaves the stored
            // state untouched.
            if (!adId.isNullOrBlank() && !currentPageUrl.isNullOrBlank()) {
                // Setting Running before the suspending call lets contactInfoResultIsRunning
                // report true until the result replaces it.
                contactInfoResultValue = Running
                val result = getContactInfoUseCase.invoke(adId, currentPageUrl, metadata)
                contactInfoResultValue = result
            }
        }
    }

    override val contactInfoResultIsRunning: LiveData<Boolean>
        get() = _contactInfoResult.map {
            // Null, meaning no request yet, and any finished Status both map to false.
            when (it) {
                is Running -> true
                else -> false
            }
        }

}
