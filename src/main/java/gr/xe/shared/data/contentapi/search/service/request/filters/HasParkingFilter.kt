/*
 * Encodes a search-request filter as key "item.has_parking_area" holding a boolean list.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no argument, value is [true], which EncodeDefault writes out regardless of default-omission
 * settings.
 */
@Serializable
data class HasParkingFilter(
    @EncodeDefault @SerialName("item.has_parking_area") override val value: List<@Serializable Boolean> = listOf(true)
) : PropertyValuedFilter()
