package gr.xe.shared.data.geoapi.autocomplete.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Contains the values of a place. */
@Parcelize
@Serializable
data class Place(
    @SerialName("placeId") val id: String,
    val mainText: String,
    val secondaryText: String?,
) : Parcelable {

    /**
     * Equality ignores mainText and secondaryText: two places with the same id are equal even if
     * their texts differ, so sets and distinct() keep only the first.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Place) return false
        return id == other.id
    }

    /**
     * Must hash only id to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}

/**
 * Returns the full name of the place,
 * combining the [Place.mainText] with the [Place.secondaryText] if exists.
 */
val Place.fullName: String
    get() {
        // Copied to a local so the null check smart-casts.
        val secondaryText = this.secondaryText
        return when {
            // Blank secondary text is dropped, so "Athens" with " " gives "Athens", not "Athens,
            // ".
            secondaryText.isNullOrBlank() -> mainText
            else -> mainText + ", " + this.secondaryText
        }

    }
