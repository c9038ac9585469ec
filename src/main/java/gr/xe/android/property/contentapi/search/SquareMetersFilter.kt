/*
 * Serializes an area range filter under the item.property_area_in_sq_m key as a ranged property
 * filter.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.filters.Range
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SquareMetersFilter(
    @SerialName("item.property_area_in_sq_m")
    override val value: Range
) : PropertyRangedFilter()
