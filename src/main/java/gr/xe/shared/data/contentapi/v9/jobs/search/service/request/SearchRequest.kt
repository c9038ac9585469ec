/*
 * Describes a jobs search request as one serializable object, gathering filters, place names,
 * metadata, paging, sorting, user and aggregation settings, which kotlinx.serialization writes out
 * under the keys given here.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request

import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.PlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.metadata.Metadata
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.sorting.SortingSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchRequest<PLAIN : PlainAggregationsRequest>(
    val filters: Filters? = null,
    @SerialName("geo_place_names")
    val geoPlaceNames: List<String>? = null,
    @SerialName("request_type")
    val requestType: String? = null,
    val metadata: Metadata? = null,
    val page: Int? = null,
    @SerialName("page_size")
    val pageSize: Int? = null,
    @SerialName("request_id")
    val requestId: String? = null,
    val sorting: List<@Serializable(with = SortingSerializer::class) Sorting>? = null,
    val user: User? = null,
    val aggregations: AggregationsContentApi<PLAIN>? = null,
)
