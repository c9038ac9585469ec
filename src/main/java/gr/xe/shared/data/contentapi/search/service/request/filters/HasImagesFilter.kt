/*
 * Defines a serializable search filter sent under the multimedia.has_images key, with ValuedFilter
 * as its parent.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Built with no argument, it encodes as a one-element list holding true, because EncodeDefault
 * forces the default out.
 */
@Serializable
data class HasImagesFilter(
    @EncodeDefault
    @SerialName("multimedia.has_images")
    override val value: List<Boolean> = listOf(true)
) : ValuedFilter()
