package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One image or video of an ad. Every field defaults to null; type is "image" for images.
 */
@Serializable
data class MultimediaFile(
    val type: String? = null,
    val rank: String? = null,
    @SerialName("file_name")
    val fileName: String? = null,
    @SerialName("public_url")
    val publicUrl: String? = null
)
