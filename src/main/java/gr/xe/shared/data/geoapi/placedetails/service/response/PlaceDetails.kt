package gr.xe.shared.data.geoapi.placedetails.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Details of one place. Every field defaults to null, so a response missing any key still
 * decodes; the "geolocation" key maps to geolocationPoint.
 */
@Serializable
@Parcelize
data class PlaceDetails(
    val placeId: String? = null,
    val name: String? = null,
    val formattedAddress: String? = null,
    @SerialName("geolocation") val geolocationPoint: GeolocationPoint? = null,
    val viewport: ViewPort? = null,
    val locality: LongShortNameField? = null
) : Parcelable
