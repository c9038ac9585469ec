/*
 * Holds one page of search results decoded with kotlinx.serialization, mapping snake_case JSON
 * keys onto properties; the item type T and the aggregation type PLAIN are supplied by the caller.
 */
package gr.xe.shared.contentapi.search.service.response

import gr.xe.shared.contentapi.search.service.response.aggregations.PlainAggregationsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only aggregation_results has a default (null), so it alone may be missing from the JSON; any
 * other absent key fails decoding.
 */
@Serializable
data class SearchResponse<T, PLAIN : PlainAggregationsResponse>(
    @SerialName("additional_results_exist")
    val additionalResults: Boolean,
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("number_of_pages")
    val numberOfPages: Int,
    @SerialName("page_size")
    val pageSize: Int,
    @SerialName("request_id")
    val requestId: String,
    val results: List<T>,
    @SerialName("sponsored_results")
    val sponsoredResults: List<T>,
    @SerialName("total_results")
    val totalResults: Int,
    @SerialName("total_results_with_reduced_price")
    val totalResultsWithReducedPrice: Int,
    @SerialName("aggregation_results")
    val aggregationResults: PLAIN? = null,
)
