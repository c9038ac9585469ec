/*
 * Declares the contract for loading an ad's contact info, with the outcome published as a status
 * stream and a derived flag that shows whether a request is in flight.
 */
package gr.xe.android.communication.contactinfo

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

interface ContactInfoViewModel {
    fun getContactInfo(adId: String?, currentPageUrl: String?, metadata: Metadata)

    val contactInfoResult: LiveData<Status<ContactInfo>>
    val contactInfoResultIsRunning: LiveData<Boolean>

    companion object {
        const val CONTACT_INFO_RESULT = "contactInfoResult"
        // A null default means no request has been made yet.
        val DEFAULT_CONTACT_INFO_RESULT: Status<ContactInfo>? = null
    }
}
