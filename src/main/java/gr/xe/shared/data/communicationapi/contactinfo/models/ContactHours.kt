package gr.xe.shared.data.communicationapi.contactinfo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A data class representing the hours when the contact is available.
 *
 * @param from the start time.
 * @param to the end time.
 */
@Parcelize
@Serializable
data class ContactHours(val from: String?, val to: String?): Parcelable
