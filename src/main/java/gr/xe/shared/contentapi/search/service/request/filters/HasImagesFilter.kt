/*
 * Filter serialized under the key multimedia.has_images, with its value defaulting to
 * listOf(true).
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasImagesFilter(
    @SerialName("multimedia.has_images")
    @EncodeDefault
    override val value: List<Boolean> = listOf(true)
) : ValuedFilter()
