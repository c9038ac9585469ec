/*
 * Maps a JSON object with optional language_code and language_level keys onto two nullable
 * strings.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key still decodes.
 */
@Serializable
data class LanguageRequirement(
    @SerialName("language_code")
    val languageCode: String? = null,
    @SerialName("language_level")
    val languageLevel: String? = null
)
