/*
 * Sorting variant whose single order field is written under the system.creation_date key.
 */
package gr.xe.shared.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreationDateSorting(

    @SerialName("system.creation_date")
    override val value: SortingOrder

) : Sorting()
