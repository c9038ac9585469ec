/*
 * Search filter that serializes as the key "item.has_tents" holding a list of Boolean values.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasTentsFilter(
    @EncodeDefault
    @SerialName("item.has_tents")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
