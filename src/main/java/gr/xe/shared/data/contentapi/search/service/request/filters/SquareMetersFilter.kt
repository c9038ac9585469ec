/*
 * Holds a Double range that kotlinx.serialization writes under the item.property_area_in_sq_m key,
 * overriding the inherited value.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SquareMetersFilter(
    @SerialName("item.property_area_in_sq_m")
    override val value: Range<Double>,
) : PropertyRangedFilter()
