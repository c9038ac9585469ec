/*
 * Defines how a screen requests contact info and observes the outcome as LiveData, plus the
 * saved-state key and initial value that implementations share.
 */
package gr.xe.android.communicationapi.contactinfo

import androidx.lifecycle.LiveData
import gr.xe.android.communicationapi.contactinfo.models.ContactInfo
import gr.xe.kotlinx.request.Status
import gr.xe.shared.events.metadata.Metadata

interface ContactInfoViewModel {

    val contactInfoResult: LiveData<Status<ContactInfo>?>
    val contactInfoResultIsRunning: LiveData<Boolean>

    fun getContactInfo(adId: String?, currentPageUrl: String?, metadata: Metadata)

    companion object {

        const val CONTACT_INFO_RESULT = "contactInfoResult"

        // Null means that no request has been made yet.
        val DEFAULT_CONTACT_INFO_RESULT: Status<ContactInfo>? = null

    }

}
