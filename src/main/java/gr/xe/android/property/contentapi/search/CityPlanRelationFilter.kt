/*
 * Carries a list of strings, serialized under item.city_plan_relation, as a valued property
 * filter.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityPlanRelationFilter(
    // item.city_plan_relation
    @SerialName("item.city_plan_relation")
    override val value: List<String>,
) : PropertyValuedFilter()
