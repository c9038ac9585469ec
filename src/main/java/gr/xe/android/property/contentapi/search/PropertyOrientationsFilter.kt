/*
 * Serializes an orientations filter, writing its string list under the item.property_orientations
 * key.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropertyOrientationsFilter(
    @SerialName("item.property_orientations")
    override val value: List<String>
) : PropertyValuedFilter()
