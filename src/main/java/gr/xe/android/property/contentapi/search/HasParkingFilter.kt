/*
 * Serializable filter that writes its Boolean list under the key "item.has_parking_area",
 * defaulting to [true].
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasParkingFilter(
    @SerialName("item.has_parking_area")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
