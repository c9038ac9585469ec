/*
 * Models one search request for kotlinx.serialization, carrying filters, place names, paging,
 * sorting, user data and aggregations in a single body; SerialName gives some fields snake_case
 * keys.
 */
package gr.xe.shared.contentapi.search.service.request

import gr.xe.shared.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.contentapi.search.service.request.aggregations.PlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only metadata, page and pageSize must be supplied, and every other field defaults to null. PLAIN
 * is used only by aggregations and fixes the plain aggregation request type it holds.
 */
@Serializable
data class SearchRequest<PLAIN: PlainAggregationsRequest>(
    val filters: FiltersContentApi? = null,
    @SerialName("geo_place_names")
    val geoPlaceNames: List<String>? = null,
    val metadata: MetadataContentApi,
    val page: Int,
    @SerialName("page_size")
    val pageSize: Int,
    @SerialName("request_id")
    val requestId: String? = null,
    val sorting: List<Sorting>? = null,
    val user: UserContentApi? = null,
    val aggregations: AggregationsContentApi<PLAIN>? = null
)
