/*
 * Serializable filter holding a Boolean list, serialized as "item.has_private_terrace" and
 * defaulting to a single true.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasPrivateTerraceFilter(
    @SerialName("item.has_private_terrace")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
