/*
 * Expresses a required bathroom-count range as a ranged filter, serialized under the key
 * item.number_of_bathrooms; callers must supply the range.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.filters.Range
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BathroomsFilter(
    @SerialName("item.number_of_bathrooms")
    override val value: Range,
) : PropertyRangedFilter()
