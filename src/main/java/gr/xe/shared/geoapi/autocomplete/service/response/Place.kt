/*
 * Holds one autocomplete suggestion, decodable from JSON and parcelable, with a derived display
 * name.
 */
package gr.xe.shared.geoapi.autocomplete.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Place(
    @SerialName("placeId")
    val id: String,
    val mainText: String,
    val secondaryText: String?,
) : Parcelable {}

/**
 * Null or blank secondaryText yields mainText alone; otherwise "Athens" and "Greece" become
 * "Athens, Greece".
 */
val Place.fullName
    get() = if (this.secondaryText.isNullOrBlank()) {
        this.mainText
    } else {
        "${this.mainText}, ${this.secondaryText}"
    }
