/*
 * Carries one keyword text to search across several named fields, with the exact-match flag
 * serialized as exact.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultipleFieldsKeywordFilter(
    val fields: List<String>,
    val text: String,
    @SerialName("exact") val exactMatch: Boolean
)
