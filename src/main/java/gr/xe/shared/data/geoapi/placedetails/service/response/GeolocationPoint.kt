/*
 * Coordinate pair decoded from JSON, where the key "lng" fills lon, and passed between Android
 * components as a Parcelable; absent keys leave null.
 */
package gr.xe.shared.data.geoapi.placedetails.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GeolocationPoint(
    val lat: Double? = null,
    @SerialName("lng") val lon: Double? = null
) : Parcelable
