/*
 * Wraps a Range of Double that kotlinx serialization writes under the key
 * item.number_of_bathrooms.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BathroomsFilter(
    @SerialName("item.number_of_bathrooms")
    override val value: Range<Double>
): PropertyRangedFilter()
