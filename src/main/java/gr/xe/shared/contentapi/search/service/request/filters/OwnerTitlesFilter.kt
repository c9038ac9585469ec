/*
 * Filter whose list of values serializes under the key owner.title, overriding JobsValuedFilter's
 * value.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerTitlesFilter(
    @SerialName("owner.title")
    override val value: MutableList<String>
) : JobsValuedFilter()
