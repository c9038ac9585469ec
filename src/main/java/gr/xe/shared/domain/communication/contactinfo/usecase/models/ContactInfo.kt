package gr.xe.shared.domain.communication.contactinfo.usecase.models

import android.os.Parcelable
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactDetails
import gr.xe.shared.data.communicationapi.contactinfo.models.Phone
import kotlinx.parcelize.Parcelize

/**
 * Represents contact info data to be used by the domain layer,
 * including the owner's phone numbers.
 */
@Parcelize
data class ContactInfo(
    val ownerPhoneNumber: String? = null,
    val phones: List<Phone>? = null,
    val details: ContactDetails? = null,
) : Parcelable
