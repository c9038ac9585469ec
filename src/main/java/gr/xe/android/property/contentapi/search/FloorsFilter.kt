/*
 * Serializable search filter that sends its list of floor strings under the item.property_level
 * key.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FloorsFilter(
    @SerialName("item.property_level")
    override val value: List<String>
) : PropertyValuedFilter()
