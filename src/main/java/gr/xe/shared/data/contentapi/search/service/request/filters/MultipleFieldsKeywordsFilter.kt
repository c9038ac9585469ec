package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Searches the properties named in fields for the words in text.
 *
 * fields is an array of property names.
 * text is a string of one or more words separated by a space.
 * exact tells whether the exact string has to match.
 */
@Serializable
data class MultipleFieldsKeywordsFilter(
    val fields: List<String>,
    val text: String,
    @SerialName("exact")
    val exactMatch: Boolean
)
