/*
 * Holds a Double range bounding price per unit area as a PropertyRangedFilter, serialized under
 * the name transaction.price_per_unit_area.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricePerAreaFilter(
    @SerialName("transaction.price_per_unit_area")
     override val value: Range<Double>
) : PropertyRangedFilter()
