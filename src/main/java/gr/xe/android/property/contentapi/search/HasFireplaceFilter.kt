package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * HasFireplaceFilter is a [PropertyValuedFilter] that adds a filter that requires properties with a fireplace
 *
 */
@Serializable
data class HasFireplaceFilter 
@JvmOverloads constructor(
    @SerialName("item.has_fireplace")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter() {
    
}
