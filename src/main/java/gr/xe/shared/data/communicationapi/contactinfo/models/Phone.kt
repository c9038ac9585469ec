/*
 * Describes one phone entry, where JSON "primary" maps to isPrimary; all three fields are
 * nullable, so readers must handle null values.
 */
package gr.xe.shared.data.communicationapi.contactinfo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Phone(
    @SerialName("phoneNumber")
    val phoneNumber: String?,
    @SerialName("primary")
    val isPrimary: Boolean?,
    @SerialName("type")
    val type: String?
) : Parcelable
