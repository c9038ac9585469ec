/*
 * Defines a serializable search filter whose value list is sent under the item.has_loading_ramp
 * key.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault makes the default list holding true appear in the output instead of being omitted.
 */
@Serializable
data class HasLoadingRampFilter(
    @EncodeDefault
    @SerialName("item.has_loading_ramp")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
