/*
 * Search filter whose Boolean values serialize under the key item.land_is_buildable.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constructing it without arguments yields listOf(true), matching only buildable land.
 */
@Serializable
data class IsLandBuildableFilter(
    @SerialName("item.land_is_buildable")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
