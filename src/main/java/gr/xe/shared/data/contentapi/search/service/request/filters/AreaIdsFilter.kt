/*
 * Wraps a list of string ids that kotlinx serialization writes under the key
 * geo.legacy_area_id_new.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AreaIdsFilter(
    @SerialName("geo.legacy_area_id_new")
    override val value: List<String>
) : JobsProfsValuedFilter()
