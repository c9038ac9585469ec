/*
 * Holds the created list's id and name, read from the JSON keys id and list_name, and is
 * Parcelable so it can go into Android bundles.
 */
package gr.xe.shared.data.mobileapi.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreateListResponse(
    @SerialName("id")
    val listId: Int,
    @SerialName("list_name")
    val listName: String,
): Parcelable
