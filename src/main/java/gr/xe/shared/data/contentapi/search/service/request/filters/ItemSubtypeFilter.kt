/*
 * Serializes a required list of strings under the key item.type as a valued filter.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemSubtypeFilter(
    @SerialName("item.type")
    override val value: List<String>,
) : ValuedFilter()
