/*
 * Carries a list of energy class strings, serialized under the JSON key item.energy_class.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnergyClassFilter(@SerialName(value = "item.energy_class") override val value: List<String>) :
    PropertyValuedFilter()
