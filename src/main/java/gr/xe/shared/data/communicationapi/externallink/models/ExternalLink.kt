/*
 * Holds the serializable reply of the external link request; its link may be null.
 */
package gr.xe.shared.data.communicationapi.externallink.models

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLink (
    val link: String?
)
