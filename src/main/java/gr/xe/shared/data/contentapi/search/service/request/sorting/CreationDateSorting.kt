/*
 * Sorts results by creation date, writing the chosen order under the field name
 * "system.creation_date".
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreationDateSorting(
    @SerialName("system.creation_date")
    override val value: SortingOrder
) : Sorting()
