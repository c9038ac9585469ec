/*
 * Wraps a list of strings as a search filter value for serialization.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is encoded under the key "system.entry_type" instead of the property name "value".
 */
@Serializable
data class EntryTypeFilter(
    @SerialName("system.entry_type")
    override val value: List<String>
) : ValuedFilter()
