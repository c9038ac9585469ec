/*
 * Wraps a list of city plan relation strings as a property filter, serialized under the key
 * item.city_plan_relation.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityPlanRelationFilter(
    @SerialName("item.city_plan_relation")
    override val value: List<String>
) : PropertyValuedFilter()
