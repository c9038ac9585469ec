package gr.xe.shared.data.contentapi.search.service.response.ad

import gr.xe.shared.data.geoapi.placedetails.service.response.LongShortNameField
import kotlinx.serialization.Serializable

/**
 * The place an ad is in; both names default to null, so a missing key decodes without error.
 */
@Serializable
data class AdPlaceDetails(
    val locality: LongShortNameField? = null,
    val neighbourhood: LongShortNameField? = null
)
