/*
 * Holds optional width and height strings, serialized under their own property names.
 */
package gr.xe.shared.eventsapi.base.model

import kotlinx.serialization.Serializable

@Serializable
data class ViewPort(
    val width: String? = null,
    val height: String? = null,
)
