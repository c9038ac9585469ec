/*
 * Attic search filter holding a boolean list.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The output key is the SerialName string, not value, and the default [true] is always encoded.
 */
@Serializable
data class HasAtticFilter(
    @SerialName("item.has_attic")
    @EncodeDefault
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
