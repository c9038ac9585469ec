/*
 * Search filter that serializes as the key "item.has_storage_space" holding a list of Boolean
 * values.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasStorageSpaceFilter(
    @EncodeDefault
    @SerialName("item.has_storage_space")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
