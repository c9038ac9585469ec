/*
 * Decoded note record: its text and last_updated value, either possibly null.
 */
package gr.xe.shared.data.mobileapi.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdNotesMobileApi(
    @SerialName("last_updated")
    val lastUpdated: String?,
    val text: String?,
)
