/*
 * Long and short name pair decoded from JSON and parcelable between Android components; either
 * name stays null when absent.
 */
package gr.xe.shared.data.geoapi.placedetails.service.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LongShortNameField(
    val longName: String? = null,
    val shortName: String? = null
) : Parcelable
