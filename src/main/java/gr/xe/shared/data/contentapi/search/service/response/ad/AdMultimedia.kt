/*
 * Wraps an ad's media files, decoded from multimedia_files; null when the key is absent.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdMultimedia(
    @SerialName("multimedia_files")
    val files: List<MultimediaFile>? = null
)
