/*
 * Serializable width and height pair, both held as nullable strings defaulting to null.
 */
package gr.xe.shared.data.eventsapi.base.model

import kotlinx.serialization.Serializable

@Serializable
data class ViewPort(
    val width: String? = null,
    val height: String? = null,
)
