/*
 * Holds a contact's phone list and details, read from JSON keys "phones" and "details" and
 * passable between Android components as a Parcelable.
 */
package gr.xe.shared.data.communicationapi.contactinfo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactInfo(
    @SerialName("phones")
    val phones: List<Phone>?,
    @SerialName("details")
    val details: ContactDetails?

) : Parcelable
