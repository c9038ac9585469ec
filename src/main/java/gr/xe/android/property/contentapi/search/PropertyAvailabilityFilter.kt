/*
 * Holds a list of availability strings as a filter value, serialized under the key
 * item.property_availability.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropertyAvailabilityFilter(
    @SerialName("item.property_availability")
    override val value: List<String>
): PropertyValuedFilter()
