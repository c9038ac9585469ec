/*
 * Groups an ad's location fields from JSON and nests AdCoordinates; a missing key leaves its field
 * null.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The is_exact_address_hidden value is kept as a String and is not parsed into a Boolean.
 */
@Serializable
data class AdGeo(

    @SerialName("legacy_map_label")
    val areaName: String? = null,

    @SerialName("place_details")
    val placeDetails: AdPlaceDetails? = null,

    @SerialName("coordinates")
    val coordinates: AdCoordinates? = null,

    @SerialName("is_exact_address_hidden")
    val isExactAddressHidden: String? = null
)
