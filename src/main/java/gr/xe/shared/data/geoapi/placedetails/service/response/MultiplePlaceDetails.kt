/*
 * Models a response holding several place details plus one overall viewport.
 */
package gr.xe.shared.data.geoapi.placedetails.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON missing either key still decodes.
 */
@Serializable
@Parcelize
data class MultiplePlaceDetails(
    @SerialName("master_viewport") val masterViewPort: ViewPort? = null,
    val placeDetails: List<PlaceDetails>? = null
) : Parcelable
