/*
 * Holds values as a JobsProfsValuedFilter; serialization writes them under the key
 * item.master_type, not value.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterTypesFilter(
    @SerialName("item.master_type")
    override val value: List<String>
) : JobsProfsValuedFilter()
