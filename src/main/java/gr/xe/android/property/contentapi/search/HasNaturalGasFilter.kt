/*
 * Serializable filter whose Boolean list is written under the key "item.has_natural_gas",
 * defaulting to [true].
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasNaturalGasFilter(
    @SerialName("item.has_natural_gas")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
