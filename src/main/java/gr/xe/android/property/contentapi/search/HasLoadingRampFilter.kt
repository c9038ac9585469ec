package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * HasLoadingRampFilter is a [PropertyValuedFilter] that adds a filter which requires properties with a loading ramp
 *
 */
@Serializable
data class HasLoadingRampFilter 
/**
 * The default listOf(true) requires a loading ramp, serialized under the key
 * item.has_loading_ramp.
 */
@JvmOverloads constructor(
    @SerialName("item.has_loading_ramp")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter() {
    
}
