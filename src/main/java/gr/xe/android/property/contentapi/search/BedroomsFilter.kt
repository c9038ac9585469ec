/*
 * Serializes a range under the item.number_of_bedrooms key as a ranged property filter.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.filters.Range
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BedroomsFilter(
    @SerialName("item.number_of_bedrooms")
    override val value: Range,
) : PropertyRangedFilter()
