/*
 * Defines a serializable search filter whose value list is sent under the item.has_garden key.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the default list holding true even when the encoder skips defaults.
 */
@Serializable
data class HasGardenFilter(
    @EncodeDefault
    @SerialName("item.has_garden")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
