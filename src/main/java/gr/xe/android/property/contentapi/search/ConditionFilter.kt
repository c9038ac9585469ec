/*
 * Carries a list of condition strings, serialized under the JSON key item.condition.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConditionFilter(@SerialName(value = "item.condition") override val value: List<String>) :
    PropertyValuedFilter()
