package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Boolean search filter, serialized as `item.has_semi_open_space`.
 */
@Serializable
data class HasSemiOpenSpaceFilter(
    @SerialName("item.has_semi_open_space")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
