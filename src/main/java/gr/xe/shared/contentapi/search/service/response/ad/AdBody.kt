/*
 * Serializable ad text with an optional print string and Internet part, each null when missing
 * from the input.
 */
package gr.xe.shared.contentapi.search.service.response.ad

import kotlinx.serialization.Serializable

@Serializable
data class AdBody(
    val print: String? = null,
    val internet: Internet? = null,
)
