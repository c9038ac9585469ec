package gr.xe.shared.data.communicationapi.contactinfo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A data class representing contact information.
 *
 * @param contactHours the hours when the contact is available
 */
@Parcelize
@Serializable
data class ContactDetails(val contactHours: ContactHours?): Parcelable
