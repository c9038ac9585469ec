/*
 * Wraps a list of condition strings as a property filter, serialized under the key item.condition.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConditionFilter(
    @SerialName("item.condition")
    override val value: List<String>
) : PropertyValuedFilter()
