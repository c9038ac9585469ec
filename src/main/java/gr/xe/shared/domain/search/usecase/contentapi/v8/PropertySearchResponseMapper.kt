/*
 * Turns a property search response into a search result. Sponsored ads, added only on the first
 * page, come before the regular ads. Paging data is copied, with the total result count raised to
 * at least the number of distinct ad ids shown.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PropertyPlainAggregationsResponse
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.SearchResult
import kotlin.math.max

class PropertySearchResponseMapper(
    private val propertyAdMapper: PropertyAdMapper = PropertyAdMapper(isSponsored = false),
    private val sponsoredPropertyAdMapper: PropertyAdMapper = PropertyAdMapper(isSponsored = true)
) : MapperFrom<SearchResult<PropertyAd>, SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse>> {

    override fun SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse>.mapFrom(): SearchResult<PropertyAd> {
        val results = buildList<PropertyAd> {
            // Sponsored ads are placed only on page 1, ahead of the regular results, so later
            // pages hold regular ads only.
            if (currentPage == 1) {
                with(sponsoredPropertyAdMapper) {
                    addAll(sponsoredResults.map { it.mapFrom() })
                }
            }

            with(propertyAdMapper) {
                // The qualifier selects the response's results list rather than the local val that
                // is being initialized.
                addAll(this@mapFrom.results.map { it.mapFrom() })
            }
        }

        // An ad that appears both as sponsored and as regular counts once; for example,
        // totalResults 0 with ids A, B, A gives 2.
        val paging = Paging(
            totalResults = max(totalResults, results.distinctBy { it.id }.size),
            totalDocuments = totalDocuments,
            currentPage = currentPage,
            totalResultsWithReducedPrice = totalResultsWithReducedPrice,
            numberOfPages = numberOfPages
        )

        return SearchResult(paging, results)
    }
}
