/*
 * Search request filter that serializes as the field item.is_whole_land, holding a list of
 * booleans.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsLandWholeFilter(
    @EncodeDefault @SerialName("item.is_whole_land") override val value: List<Boolean>  = listOf(true)
) : PropertyValuedFilter()
