/*
 * Converts a v9 jobs search response into a domain `SearchResult` of jobs ads. The paging block is
 * copied field by field from the response. `getAllResults` builds the ad list, mapping each
 * data-layer ad through the injected `JobsAdV9Mapper`. The aggregations part of the response is
 * not read here. Because the mapper is held in a field and only read, one instance can map any
 * number of responses in any order.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.SearchResult

class JobsSearchResponseMapper(
    private val jobsAdV9Mapper: gr.xe.shared.domain.search.usecase.contentapi.v9.JobsAdV9Mapper,
) : MapperFrom<SearchResult<JobsAd>, SearchResponse<gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd, JobsAggregationsResponse>> {

    /**
     * The no-argument constructor builds its own `JobsAdV9Mapper`, so callers that inject nothing
     * still get a working mapper.
     */
    constructor() : this(gr.xe.shared.domain.search.usecase.contentapi.v9.JobsAdV9Mapper())

    override fun SearchResponse<gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd, JobsAggregationsResponse>.mapFrom(): SearchResult<JobsAd> {
        // The response's totalResultsWithReducedPrice is carried over; no counter is recomputed
        // from the mapped list.
        val paging: Paging =
            Paging(
                totalResults = totalResults,
                totalDocuments = totalDocuments,
                currentPage = currentPage,
                totalResultsWithReducedPrice = totalResultsWithReducedPrice,
                numberOfPages = numberOfPages,
            )

        // The list may hold sponsored ads on top of the regular ones, so its size need not match
        // any paging figure copied above.
        val listOfResults = getAllResults(this)

        return SearchResult(
            paging = paging,
            results = listOfResults,
        )
    }

    // Sponsored ads are only prepended on the first page.
    private fun getAllResults(item: SearchResponse<gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd, JobsAggregationsResponse>): List<JobsAd> =
        with(jobsAdV9Mapper) {
            // `buildList` keeps insertion order, so sponsored ads come before regular ads. On page
            // 1, 2 sponsored ads and 10 regular ads give 12 items, the sponsored 2 first.
            buildList<JobsAd> {
                // The test is exact equality with 1. Any other page number, including 0, skips the
                // sponsored ads, so page 2 with 10 regular ads gives only those 10.
                if (item.currentPage == 1) {
                    addAll(
                        item.sponsoredResults.map {
                            // `mapFrom` here resolves to `JobsAdV9Mapper`'s extension, which the
                            // enclosing `with` block brings into scope.
                            it.mapFrom()
                        },
                    )
                }
                addAll(
                    item.results.map {
                        it.mapFrom()
                    },
                )
            }
        }
}
