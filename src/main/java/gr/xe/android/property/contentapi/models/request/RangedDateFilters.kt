/*
 * Holds an optional range on creation date, sent under the key system.creation_date; it defaults
 * to null.
 */
package gr.xe.android.property.contentapi.models.request

import gr.xe.shared.contentapi.search.service.request.filters.Range
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RangedDateFilters(
    @SerialName("system.creation_date")
    val creationDate: Range? = null,
)
