/*
 * Serializable search filter that writes the item.has_building key with a list of Booleans.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Passing listOf(false) serializes item.has_building as [false]; the default gives [true].
 */
@Serializable
data class HasBuildingFilter(
    @EncodeDefault
    @SerialName("item.has_building")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
