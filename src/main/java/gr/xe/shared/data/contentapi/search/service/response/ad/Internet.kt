/*
 * Decodes JSON keys el and html_el into el and elHtml, null when absent.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Internet(
    val el: String? = null,
    @SerialName("html_el") val elHtml: String? = null,
)
