/*
 * Holds device details as eight nullable strings, each serialized by kotlinx.serialization under
 * its own property name.
 */
package gr.xe.shared.data.communicationapi.contactform.models

import kotlinx.serialization.Serializable

@Serializable
data class DeviceCommunicationApi(
    val appVersion: String?,
    val brand: String?,
    val category: String?,
    val language: String?,
    val model: String?,
    val os: String?,
    val size: String?,
    val userAgent: String?,
)
