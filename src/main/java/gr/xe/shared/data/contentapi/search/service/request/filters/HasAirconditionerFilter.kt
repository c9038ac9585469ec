/*
 * Search filter that serializes a boolean list under the air-conditioner key.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the default listOf(true) even when encodeDefaults is off.
 */
@Serializable
data class HasAirconditionerFilter(
    @SerialName("item.has_air_conditioner")
    @EncodeDefault
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
