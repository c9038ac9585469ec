/*
 * Models one page of a paged search reply, decoded by kotlinx.serialization from snake_case JSON
 * keys into items of type T plus optional aggregations.
 */
package gr.xe.shared.data.contentapi.search.service.response

import gr.xe.shared.data.contentapi.search.service.response.aggregations.PlainAggregationsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only totalDocuments and aggregationResults have defaults, so decoding fails if any other key is
 * missing. Regular and sponsored results share item type T.
 */
@Serializable
data class SearchResponse<T, PLAIN : PlainAggregationsResponse>(
    @SerialName("additional_results_exist") val additionalResults: Boolean,
    @SerialName("current_page") val currentPage: Int,
    @SerialName("number_of_pages") val numberOfPages: Int,
    @SerialName("page_size") val pageSize: Int,
    @SerialName("request_id") val requestId: String,
    @SerialName("results") val results: List<T>,
    @SerialName("sponsored_results") val sponsoredResults: List<T>,
    @SerialName("total_documents") val totalDocuments: Int? = null,
    @SerialName("total_results") val totalResults: Int,
    @SerialName("total_results_with_reduced_price") val totalResultsWithReducedPrice: Int,
    @SerialName("aggregation_results") val aggregationResults: PLAIN? = null
)
