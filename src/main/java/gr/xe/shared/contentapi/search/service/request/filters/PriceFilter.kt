/*
 * Filter whose Range value serializes under the key transaction.price, overriding RangedFilter's
 * value.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceFilter(
    @SerialName("transaction.price")
    override val value: Range
) : RangedFilter()
