/*
 * Serializable search filter whose value list is written under the key "item.has_swimming_pool".
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the default listOf(true) to the output even when it is left unchanged.
 */
@Serializable
public data class HasStorageSpaceFilter(
    @EncodeDefault
    @SerialName("item.has_storage_space")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
