/*
 * Sorts by publication origin start date, with the order value carried under the key
 * live_publication.publication_origin_start_date, which is the key SortingSerializer checks to
 * pick this class.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.sorting

import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PublicationOriginStartDateSorting(
    @SerialName("live_publication.publication_origin_start_date")
    override val value: SortingOrder
) : Sorting()
