/*
 * Search filter whose Boolean values serialize under the key item.is_furnished.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constructing it without arguments yields a single true value.
 */
@Serializable
data class IsFurnishedFilter(
    @SerialName("item.is_furnished") override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
