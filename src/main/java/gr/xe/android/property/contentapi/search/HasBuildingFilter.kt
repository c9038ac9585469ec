package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with buildings
 */
@Serializable
data class HasBuildingFilter(
    @SerialName("item.has_building")
    override val value: List<Boolean> = listOf(true)
) :
    PropertyValuedFilter()
