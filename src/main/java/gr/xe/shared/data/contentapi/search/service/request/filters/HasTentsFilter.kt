/*
 * Serializable search filter whose value list is written under the key "item.has_tents".
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With EncodeDefault, a filter built without arguments still sends listOf(true).
 */
@Serializable
public data class HasTentsFilter(
    @EncodeDefault
    @SerialName("item.has_tents")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
