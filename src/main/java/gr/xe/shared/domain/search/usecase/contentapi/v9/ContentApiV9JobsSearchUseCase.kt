/*
 * Runs jobs searches through the v9 content API repository and turns the raw response into domain
 * results. Both public entry points funnel into one private call. That call converts the same
 * JobsFilterValues into filters, sorting, aggregations and metadata through four mappers. The two
 * entry points differ only in paging, the request type label and which response mapper reads the
 * result. Every collaborator has a default instance, so the class can be built with no arguments
 * or with substitutes.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.repository.JobsSearchRepository
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsSearchSummaryResult
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.usecase.JobsSearchUseCase

class ContentApiV9JobsSearchUseCase(
    private val filtersMapper: FiltersMapper = FiltersMapper(),
    private val sortingMapper: SortingMapper = SortingMapper(),
    private val aggregationsMapper: AggregationsMapper = AggregationsMapper(),
    private val metadataMapper: MetadataMapper = MetadataMapper(),
    private val searchSummaryResultMapper: JobsSearchSummaryResultMapper = JobsSearchSummaryResultMapper(),
    private val responseMapper: JobsSearchResponseMapper = JobsSearchResponseMapper(),
    private val searchRepository: JobsSearchRepository = JobsSearchRepository(),
) : JobsSearchUseCase {

    /**
     * Fetches the requested page with request type "normal" and converts the response with
     * responseMapper's mapFrom, which is called as an extension inside the with scope.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
    ): SearchResult<gr.xe.shared.domain.search.model.JobsAd> =
        with(responseMapper) {
            searchInternal(
                appCheckToken = appCheckToken,
                page = page,
                pageSize = pageSize,
                filterValues = filterValues,
                requestType = "normal",
            ).mapFrom()
        }

    /**
     * Always asks for page 1 with a page size of 1 and request type "stats".
     * searchSummaryResultMapper then turns that response into a JobsSearchSummaryResult.
     */
    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
    ): JobsSearchSummaryResult =
        with(searchSummaryResultMapper) {
            searchInternal(
                appCheckToken = appCheckToken,
                page = 1,
                pageSize = 1,
                filterValues = filterValues,
                requestType = "stats",
            ).mapFrom()
        }

    /**
     * Each mapper is applied as an extension on filterValues within its own with scope, and the
     * metadata sent is built from filterValues by metadataMapper.
     */
    private suspend fun searchInternal(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: JobsFilterValues,
        requestType: String,
    ): SearchResponse<JobsAd, JobsAggregationsResponse> = searchRepository.search(
        appCheckToken = appCheckToken,
        page = page,
        pageSize = pageSize,
        filters = with(filtersMapper) { filterValues.mapTo() },
        sorting = with(sortingMapper) { filterValues.mapTo() },
        aggregations = with(aggregationsMapper) { filterValues.mapTo() },
        requestType = requestType,
        metadata = with(metadataMapper) { filterValues.mapTo() },
    )
}
