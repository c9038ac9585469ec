/*
 * Holds a Double range bounding transaction price as a RangedFilter, serialized under the name
 * transaction.price in search requests.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceFilter(
    @SerialName("transaction.price")
    override val value: Range<Double>
) : RangedFilter()
