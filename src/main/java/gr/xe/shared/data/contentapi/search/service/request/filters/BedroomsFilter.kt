/*
 * Wraps a Range of Double that kotlinx serialization writes under the key item.number_of_bedrooms.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BedroomsFilter(
    @SerialName("item.number_of_bedrooms")
    override val value: Range<Double>
): PropertyRangedFilter()
