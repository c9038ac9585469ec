/*
 * Serializable ad body whose optional internet section stays null when absent from the input.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.Serializable

@Serializable
data class AdBody(
    val internet: Internet? = null
)
