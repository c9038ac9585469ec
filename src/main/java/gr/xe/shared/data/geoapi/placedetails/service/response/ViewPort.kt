package gr.xe.shared.data.geoapi.placedetails.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Viewport established for the place
 * @property northeastPoint north east viewport geo location
 * @property southwestPoint south west viewport geo location
 */
@Serializable
@Parcelize
data class ViewPort(
    @SerialName("northeast")
    val northeastPoint: GeolocationPoint? = null,
    @SerialName("southwest")
    val southwestPoint: GeolocationPoint? = null
) : Parcelable
