package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * EncodeDefault is an experimental API, so this opt-in is required.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class KeywordFilter(
    // Always written, even when it holds the default
    @EncodeDefault
    val field: String = "body.internet.el",
    val text: String,
)
