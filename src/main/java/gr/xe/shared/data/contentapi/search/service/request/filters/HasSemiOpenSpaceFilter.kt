/*
 * Models the semi-open-space search filter, keyed item.has_semi_open_space in the request.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault still writes the default list holding true when no value is given.
 */
@Serializable
data class HasSemiOpenSpaceFilter(
    @EncodeDefault
    @SerialName("item.has_semi_open_space")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
