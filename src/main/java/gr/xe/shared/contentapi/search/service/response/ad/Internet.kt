/*
 * Deserializable pair of optional texts, one plain and one HTML, each null when missing from
 * input.
 */
package gr.xe.shared.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Internet(
    val el: String? = null,
    @SerialName("html_el") val elHtml: String? = null,
)
