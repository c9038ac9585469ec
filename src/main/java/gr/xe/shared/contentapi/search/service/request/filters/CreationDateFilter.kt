/*
 * Filters by a Range of creation dates, serialized under the key system.creation_date.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreationDateFilter(
        @SerialName("system.creation_date")
        override val value: Range): RangedDateFilter()
