/*
 * Wraps a list of strings that kotlinx.serialization writes under the name item.property_level, as
 * a PropertyValuedFilter subtype.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FloorsFilter(
    @SerialName("item.property_level") override val value: List<String>
) : PropertyValuedFilter()
