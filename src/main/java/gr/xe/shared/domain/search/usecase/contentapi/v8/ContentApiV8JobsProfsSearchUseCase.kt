/*
 * Runs jobs and professionals searches through a repository and turns the responses into either a
 * paged result list or a summary. Both public entry points go through searchInternal, which builds
 * the request from the filter values, metadata and the settings that subclasses supply. search
 * sends requestType "normal" and copies paging counters and ads into a SearchResult. searchSummary
 * sends requestType "stats" for a single one-item page, then loads all areas and hands both to the
 * subclass's summary conversion. Subclasses define the vertical, transaction type, aggregations
 * request, ad extraction and summary mapping.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.repository.JobsProfsSearchRepository
import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsProfsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse
import gr.xe.shared.data.contentapi.search.usecase.SearchUseCase
import gr.xe.shared.data.contentapi.search.usecase.create
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.area.JobsProfsAreasUseCase
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.JobsProfsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsSearchSummaryResult
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.usecase.JobsProfsSearchUseCase

/**
 * The type parameters tie the repository's item, aggregation request and response types together,
 * so what it returns is the RESPONSE that allResults and toSearchSummaryResult expect.
 */
abstract class ContentApiV8JobsProfsSearchUseCase<
    AD : JobsProfsAd,
    ITEM : AdItem,
    PLAIN_RESPONSE : JobsProfsPlainAggregationsResponse,
    RESPONSE : SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>,
    PLAIN_REQUEST : JobsProfsPlainAggregationsRequest,
    FILTERS : JobsProfsFilterValues,
    SEARCH_SUMMARY_RESULT : JobsProfsSearchSummaryResult>(
        private val repository: JobsProfsSearchRepository<ITEM, PLAIN_RESPONSE, RESPONSE, PLAIN_REQUEST>,
        private val areasUseCase: JobsProfsAreasUseCase = JobsProfsAreasUseCase()
) : SearchUseCase, JobsProfsSearchUseCase<FILTERS, SEARCH_SUMMARY_RESULT, AD>
{
    /**
     * Passed as the last argument of MetadataContentApi.create on every request.
     */
    internal abstract val vertical: String
    internal abstract val plainAggregations: PLAIN_REQUEST
    /**
     * Called only by searchSummary, with the list that areasUseCase.getAllAreas returned.
     */
    internal abstract fun RESPONSE.toSearchSummaryResult(
        areas: List<Area>): SEARCH_SUMMARY_RESULT
    /**
     * Given to createValuedFilters, so it shapes the valued filters of each request.
     */
    internal abstract val transactionType: String

    /**
     * Supplies the ads list that toSearchResult puts into SearchResult.results.
     */
    internal abstract val RESPONSE.allResults: List<AD>

    /**
     * The five paging counters are copied from the response unchanged, with no recomputation here.
     */
    private fun toSearchResult(response: RESPONSE): SearchResult<AD> = SearchResult(
        paging = Paging(
            totalResults = response.totalResults,
            totalDocuments = response.totalDocuments,
            currentPage = response.currentPage,
            totalResultsWithReducedPrice = response.totalResultsWithReducedPrice,
            numberOfPages = response.numberOfPages
        ),
        results = response.allResults
    )

    /**
     * Metadata may be null and goes as is to both MetadataContentApi.create and User.create. The
     * special filters are the constant list and never come from filterValues.
     */
    internal suspend fun searchInternal(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: FILTERS,
        metadata: Metadata?,
        requestType: String
    ): RESPONSE = repository.search(
        appCheckToken = appCheckToken,
        page = page,
        pageSize = pageSize,
        metadata = MetadataContentApi.create(
            metadata,
            null,
            requestType,
            vertical
        ),
        filters = FiltersContentApi(
            valuedFilters = filterValues.createValuedFilters(transactionType),
            rangedDateFilters = filterValues.createRangedDateFilters(),
            multipleFieldsKeywordsFilter = filterValues.createMultipleFieldsKeywordsFilter(),
            specialFilters = DEFAULT_SPECIAL_FILTERS
        ),
        sorting = filterValues.createSorting(),
        user = User.create(metadata),
        aggregations = AggregationsContentApi.create(plainAggregations)
    )

    /**
     * Only this entry point returns the ads themselves, tagged with requestType "normal".
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: FILTERS,
        metadata: Metadata?
    ): SearchResult<AD> =
        toSearchResult(
            searchInternal(
                appCheckToken = appCheckToken,
                page = page,
                pageSize = pageSize,
                filterValues = filterValues,
                metadata = metadata,
                requestType = "normal"
            )
        )

    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: FILTERS,
        metadata: Metadata?
    ): SEARCH_SUMMARY_RESULT {
        // Page 1 with page size 1 fetches at most one ad, since only the response passed to
        // toSearchSummaryResult is needed here.
        val response = searchInternal(
            appCheckToken = appCheckToken,
            page = 1,
            pageSize = 1,
            filterValues = filterValues,
            metadata = metadata,
            requestType = "stats"
        )
        // Areas are loaded only after the search call returns, and a failure in either call
        // propagates to the caller because nothing is caught here.
        val areas = areasUseCase.getAllAreas()
        return response.toSearchSummaryResult(areas)
    }

    companion object
    {
        // Sent unchanged with every request that searchInternal builds, for both result and
        // summary searches.
        val DEFAULT_SPECIAL_FILTERS = listOf("not_grouped", "no_bidding")
    }
}
