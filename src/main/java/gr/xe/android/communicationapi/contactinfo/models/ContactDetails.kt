/*
 * Holds optional contact hours; kotlinx.serialization can encode it and Android can pass it as a
 * Parcelable.
 */
package gr.xe.android.communicationapi.contactinfo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactDetails(
    val contactHours: ContactHours?

) : Parcelable
