/*
 * Holds a list of owner title strings as a JobsValuedFilter, serialized under the name owner.title
 * for search requests.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OwnerTitlesFilter(
    @SerialName("owner.title")
    override val value: List<String>,
) : JobsValuedFilter()
