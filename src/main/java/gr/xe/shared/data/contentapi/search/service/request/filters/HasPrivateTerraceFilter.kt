/*
 * Encodes a search-request filter as key "item.has_private_terrace" holding a boolean list.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault keeps the default [true] in the output, so a bare instance still sends the filter.
 */
@Serializable
data class HasPrivateTerraceFilter(
    @EncodeDefault @SerialName("item.has_private_terrace") override val value: List<@Serializable Boolean> = listOf(true)
) : PropertyValuedFilter()
