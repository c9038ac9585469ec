/*
 * Search request filter that serializes as the field item.land_is_buildable, holding a list of
 * booleans.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsLandBuildableFilter(
    @EncodeDefault @SerialName("item.land_is_buildable") override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
