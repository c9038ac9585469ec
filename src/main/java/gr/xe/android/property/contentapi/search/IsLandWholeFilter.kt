/*
 * Serializes a boolean-list search filter under the key item.is_whole_land.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The default listOf(true) is encoded rather than omitted because of EncodeDefault.
 */
@Serializable
data class IsLandWholeFilter(
    @EncodeDefault
    @SerialName("item.is_whole_land")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
