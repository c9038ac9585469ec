/*
 * Encodes a search-request filter as key "item.has_natural_gas" holding a boolean list.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault still emits the default [true] when the format omits defaults.
 */
@Serializable
data class HasNaturalGasFilter(
    @EncodeDefault @SerialName("item.has_natural_gas") override val value: List<@Serializable Boolean> = listOf(true)
) : PropertyValuedFilter()
