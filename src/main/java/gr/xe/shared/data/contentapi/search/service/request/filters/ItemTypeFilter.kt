/*
 * Serializes a required list of strings under the key item.item_type, with no default value.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemTypeFilter(
    @SerialName("item.item_type")
    override val value: List<String>
) : ValuedFilter()
