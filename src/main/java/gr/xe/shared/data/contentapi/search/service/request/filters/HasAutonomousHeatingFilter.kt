/*
 * Serializable search filter that writes the item.has_autonomous_heating key with a list of
 * Booleans.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the default listOf(true) into the output instead of leaving it out.
 */
@Serializable
data class HasAutonomousHeatingFilter(
    @EncodeDefault
    @SerialName("item.has_autonomous_heating")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
