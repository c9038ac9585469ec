/*
 * Serializable filter whose value list, true unless given, is serialized under the name
 * "item.has_autonomous_heating".
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasAutonomousHeatingFilter(
    @SerialName("item.has_autonomous_heating")
    override val value: List<Boolean> = listOf(true),

    ) : PropertyValuedFilter() {

}
