/*
 * Wraps a list of strings serialized under the name geo.area_id, as a ValuedFilter subtype.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GeoAreaIdFilter(
    @SerialName("geo.area_id") override val value: List<String>
) : ValuedFilter()
