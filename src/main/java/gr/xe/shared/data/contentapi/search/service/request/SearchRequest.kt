/*
 * Models a content search request body for kotlinx.serialization, mapping properties to the
 * snake_case keys geo_place_names, page_size and request_id. The generic PLAIN type flows into the
 * aggregations part, so callers pick its plain aggregation request type.
 */
package gr.xe.shared.data.contentapi.search.service.request

import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.PlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingSerializer
import gr.xe.shared.data.contentapi.search.service.request.user.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only page and pageSize have no defaults, so every instance must set them; each sorting element
 * is encoded with SortingSerializer rather than Sorting's own serializer.
 */
@Serializable
data class SearchRequest<PLAIN : PlainAggregationsRequest>(
    val filters: FiltersContentApi? = null,
    @SerialName("geo_place_names")
    val geoPlaceNames: List<String>? = null,
    val metadata: MetadataContentApi? = null,
    val page: Int,
    @SerialName("page_size")
    val pageSize: Int,
    @SerialName("request_id")
    val requestId: String? = null,
    val sorting: List<@Serializable(with = SortingSerializer::class) Sorting>? = null,
    val user: User? = null,
    val aggregations: AggregationsContentApi<PLAIN>? = null,
)
