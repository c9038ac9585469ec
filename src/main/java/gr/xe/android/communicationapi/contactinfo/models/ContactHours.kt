/*
 * Contact-hours range held as nullable from/to strings; no format or ordering is checked.
 */
package gr.xe.android.communicationapi.contactinfo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactHours(
    val from: String?,
    val to: String?,
) : Parcelable
