/*
 * Search filter of property availability values, decoded when item.property_availability is the
 * first JSON key.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropertyAvailabilityFilter(
    @SerialName("item.property_availability")
    override val value: List<String>,
) : PropertyValuedFilter()
