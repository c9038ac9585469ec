/*
 * Runs a jobs/professionals search against the content API and turns the response into either a
 * paged result list or a summary. Both `search` and `searchSummary` go through `searchInternal`,
 * which builds metadata, filters, sorting, user and aggregations from the filter values and the
 * subclass-supplied `vertical`, `transactionType` and `plainAggregations`. A subclass also decides
 * how response items become ads (`getAllResults`) and how a response plus the full area list
 * becomes a summary (`toSearchSummaryResult`). The two public calls differ only in paging and
 * request type, and the summary also loads all areas after the search returns.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.repository.JobsProfsSearchRepository
import gr.xe.shared.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.contentapi.search.service.request.aggregations.JobsProfsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse
import gr.xe.shared.contentapi.search.usecase.ad.JobsProfsAd
import gr.xe.shared.contentapi.search.usecase.filters.JobsProfsFilterValues
import gr.xe.shared.contentapi.search.usecase.result.JobsProfsSearchSummaryResult
import gr.xe.shared.contentapi.search.usecase.result.Paging
import gr.xe.shared.contentapi.search.usecase.result.SearchResult
import gr.xe.shared.events.metadata.Metadata
import gr.xe.shared.mobileapi.area.Area
import gr.xe.shared.mobileapi.area.JobsProfsAreasUseCase

/**
 * The type parameters tie the repository's item, aggregation request and response types to the ad,
 * filter and summary types this use case exposes, so a subclass fixes them once for one vertical.
 */
abstract class DefaultJobsProfsSearchUseCase<
        AD : JobsProfsAd,
        ITEM : AdItem,
        PLAIN_RESPONSE : JobsProfsPlainAggregationsResponse,
        RESPONSE : SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>,
        PLAIN_REQUEST : JobsProfsPlainAggregationsRequest,
        FILTERS : JobsProfsFilterValues,
        SEARCH_SUMMARY_RESULT : JobsProfsSearchSummaryResult>(
    private val repository: JobsProfsSearchRepository<ITEM, PLAIN_RESPONSE, RESPONSE, PLAIN_REQUEST>,
    private val areasUseCase: JobsProfsAreasUseCase = JobsProfsAreasUseCase(),
) : SearchUseCase(), JobsProfsSearchUseCase<FILTERS, SEARCH_SUMMARY_RESULT, AD> {
    companion object {
        /**
         * Sent as the special filters of every request built here, whatever the caller's filter
         * values contain.
         */
        val DEFAULT_SPECIAL_FILTERS: List<String> = listOf("not_grouped", "no_bidding")
    }

    /**
     * Paging numbers are copied from the response as they are; only the results list depends on
     * the subclass mapping.
     */
    private fun RESPONSE.toSearchResult(): SearchResult<AD> =
        SearchResult(
            paging = Paging(
                total = totalResults,
                current = currentPage,
                numberOfPages = numberOfPages,
                totalWithReducedPrice = totalResultsWithReducedPrice
            ),
            results = getAllResults()
        )

    /**
     * Each subclass decides how the response's items become ads of type AD.
     */
    internal abstract fun RESPONSE.getAllResults(): List<AD>

    /**
     * Passed into the request metadata on every search.
     */
    internal abstract val vertical: String
    /**
     * Handed to `createValuedFilters`, so the valued filters depend on it as well as on the
     * caller's filter values.
     */
    internal abstract val transactionType: String
    internal abstract val plainAggregations: PLAIN_REQUEST

    /**
     * `requestType` is the only input that distinguishes a normal search from a stats request;
     * everything else is derived from the filter values and the abstract members.
     */
    internal suspend fun searchInternal(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: FILTERS,
        metadata: Metadata?,
        requestType: String
    ): RESPONSE =
        repository.search(
            appCheckToken = appCheckToken,
            page = page,
            pageSize = pageSize,
            metadata = MetadataContentApi.create(metadata, null, requestType = requestType, vertical = vertical),
            filtersRequest = FiltersContentApi(
                valuedFilters = filterValues.createValuedFilters(transactionType),
                multipleFieldsKeywordFilters = filterValues.createMultipleFieldsKeywordFilter(),
                rangedDateFilters = filterValues.createRangedDateFilters(),
                specialFilters = DEFAULT_SPECIAL_FILTERS
            ),
            sortings = filterValues.createSorting(),
            user = UserContentApi.create(metadata),
            aggregations = AggregationsContentApi.create(plainAggregations)
        )

    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: FILTERS,
        metadata: Metadata?
    ): SearchResult<AD> {
        // Page and page size come from the caller, and the response is reduced to paging plus ads.
        val response = searchInternal(appCheckToken, page, pageSize, filterValues, metadata, requestType = "normal")
        return response.toSearchResult()
    }

    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: FILTERS,
        metadata: Metadata?
    ): SEARCH_SUMMARY_RESULT {
        // Page 1 with page size 1 keeps the returned ad list to at most one item, since only
        // totals and aggregations feed the summary.
        val response = searchInternal(appCheckToken, 1, 1, filterValues, metadata, requestType = "stats")
        val allAreas = areasUseCase.getAllAreas()
        return response.toSearchSummaryResult(allAreas)
    }

    /**
     * Receives every area so that aggregation buckets keyed by area tag can be matched to area
     * objects, as `toAreas` does.
     */
    internal abstract fun RESPONSE.toSearchSummaryResult(areas: List<Area>): SEARCH_SUMMARY_RESULT
}
