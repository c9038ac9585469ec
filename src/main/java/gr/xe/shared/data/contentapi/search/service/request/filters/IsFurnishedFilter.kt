/*
 * Serializable search filter that writes a list of booleans under the key item.is_furnished.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault makes IsFurnishedFilter() still encode item.is_furnished as [true] instead of
 * dropping the defaulted field.
 */
@Serializable
data class IsFurnishedFilter(
    @EncodeDefault
    @SerialName("item.is_furnished")
    override val value: List<Boolean> = listOf(true)
): PropertyValuedFilter()
