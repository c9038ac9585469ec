/*
 * Models the property search request body for kotlinx.serialization. Every field is nullable and
 * defaults to null, so a caller can set only the parts it needs. Snake_case serial names map some
 * properties to their wire keys.
 */
package gr.xe.shared.data.contentapi.search.service.request

import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.PropertyPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingSerializer
import gr.xe.shared.data.contentapi.search.service.request.user.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each sorting entry is written through SortingSerializer, not the default serializer. The generic
 * aggregations container is fixed to PropertyPlainAggregationsRequest for property searches.
 */
@Serializable
data class PropertySearchRequest(
    val filters: Filters? = null,
    @SerialName("geo_place_names") val geoPlaceNames: List<String>? = null,
    val metadata: MetadataContentApi? = null,
    val page: Int? = null,
    @SerialName("page_size") val pageSize: Int? = null,
    @SerialName("request_id") val requestId: String? = null,
    val sorting: List<@Serializable(with = SortingSerializer::class) Sorting>? = null,
    val user: User? = null,
    val aggregations: AggregationsContentApi<PropertyPlainAggregationsRequest>? = null
)
