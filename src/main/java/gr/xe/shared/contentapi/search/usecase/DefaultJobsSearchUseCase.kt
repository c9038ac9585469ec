/*
 * Adapts the shared jobs-and-professionals search base to the jobs vertical. It gives the generic
 * parent the repository, the vertical and transaction-type strings, a plain aggregations request,
 * and two conversions from a raw search response: one into a flat list of jobs ads, one into a
 * summary of counts. The summary alone adds a companies breakdown, built by the file-level
 * toCompanies from owner-title buckets.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.repository.JobsSearchRepository
import gr.xe.shared.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse
import gr.xe.shared.contentapi.search.usecase.aggregations.CompanyAggregation
import gr.xe.shared.contentapi.search.usecase.ad.JobsAd
import gr.xe.shared.contentapi.search.usecase.ad.toJobsAd
import gr.xe.shared.contentapi.search.usecase.filters.JobsFilterValues
import gr.xe.shared.contentapi.search.usecase.result.JobsSearchSummaryResult
import gr.xe.shared.mobileapi.area.Area

class DefaultJobsSearchUseCase internal constructor(
    repository: JobsSearchRepository,
) :
    DefaultJobsProfsSearchUseCase<
        JobsAd,
        JobsProfsAdItem,
        JobsPlainAggregationsResponse,
        SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>,
        JobsPlainAggregationsRequest,
        JobsFilterValues,
        JobsSearchSummaryResult,
    >(repository),
    JobsSearchUseCase {
    /**
     * The no-argument constructor builds its own JobsSearchRepository, while the internal
     * constructor lets code in the same module pass in a different one.
     */
    constructor() :
        this(
            repository = JobsSearchRepository(),
        )

    override val vertical: String
        get() = ORIGINATOR_VERTICAL

    override val transactionType: String
        get() = TRANSACTION_TYPE

    override fun SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>.getAllResults(): List<JobsAd> =
        buildList {
            // Sponsored ads are put first, and only on page 1, so they are not repeated on later
            // pages: with 2 sponsored and 20 regular results, page 1 yields 22 ads and page 2
            // yields 20.
            if (currentPage == 1) {
                addAll(sponsoredResults.map { ad -> ad.toJobsAd() })
            }
            addAll(results.map { ad -> ad.toJobsAd() })
        }

    /**
     * The getter makes a new request object on every access instead of sharing one instance.
     */
    override val plainAggregations: JobsPlainAggregationsRequest get() = JobsPlainAggregationsRequest()

    /**
     * totalResults is always copied, but each breakdown is null when the response carries no
     * aggregationResults.
     */
    override fun SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>.toSearchSummaryResult(
        areas: List<Area>,
    ): JobsSearchSummaryResult =
        JobsSearchSummaryResult(
            totalResults = totalResults,
            unifiedMasterTypes = aggregationResults?.toUnifiedMasterTypes(),
            categories = aggregationResults?.toSubCategories(),
            areas = aggregationResults?.toAreas(areas),
            companies = aggregationResults?.toCompanies(),
        )

    companion object {
        const val ORIGINATOR_VERTICAL = "jobs"
        const val TRANSACTION_TYPE = "REQUIRE"
    }
}

/**
 * Returns null if ownerTitle or its buckets are null, and drops blank company keys. For example,
 * buckets {"X": 3, "": 5, "Y": 7} become Y(7), then X(3).
 */
internal fun JobsPlainAggregationsResponse.toCompanies(): List<CompanyAggregation>? =
    ownerTitle
        ?.buckets
        ?.filterKeys { key -> key.isNotBlank() }
        ?.map { entry ->
            CompanyAggregation(
                name = entry.key,
                count = entry.value,
            )
        }?.sortedByDescending { it.count }
