/*
 * Serializable search filter that writes a list of booleans under the key multimedia.has_videos.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault keeps the default [true] in the output, since kotlinx serialization skips default
 * values unless told otherwise.
 */
@Serializable
data class HasVideosFilter(
    @EncodeDefault
    @SerialName("multimedia.has_videos")
    override val value: List<Boolean> = listOf(true)
): ValuedFilter()
