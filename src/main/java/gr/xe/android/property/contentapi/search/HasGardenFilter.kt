package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * HasGardenFilter is a [PropertyValuedFilter] that adds a filter which requires properties with a garden
 *
 */
@Serializable
data class HasGardenFilter 
/**
 * Serialized under the key item.has_garden; the default listOf(true) requires a garden.
 */
@JvmOverloads constructor(
    @SerialName("item.has_garden")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter() {
    
}
