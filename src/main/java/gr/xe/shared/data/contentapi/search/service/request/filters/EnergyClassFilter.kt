/*
 * Serializes an energy-class filter as a list of string values under the key item.energy_class.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnergyClassFilter(@SerialName("item.energy_class") override val value: List<String>) : PropertyValuedFilter()
