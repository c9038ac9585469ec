package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Boolean search filter, serialized as `item.has_secure_door`.
 */
@Serializable
data class HasSecureDoorFilter(
    @SerialName("item.has_secure_door")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
