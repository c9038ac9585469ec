/*
 * Holds subtype values as a JobsProfsValuedFilter, serialized under the key item.master_subtype by
 * kotlinx.serialization.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterSubTypesFilter(
    @SerialName("item.master_subtype")
    override val value: List<String>
) : JobsProfsValuedFilter()
