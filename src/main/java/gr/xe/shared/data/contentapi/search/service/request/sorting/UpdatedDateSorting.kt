/*
 * Sorting picked for the "system.effective_date" key, with its order stored under that same JSON
 * name.
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatedDateSorting(
    @SerialName("system.effective_date")
    override val value: SortingOrder,
) : Sorting()
