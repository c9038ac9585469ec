/*
 * Adapts the shared jobs-and-professionals search base to the professionals vertical. It gives the
 * generic parent its repository, vertical, transaction type and plain aggregations request. It
 * also turns a raw response into professionals ads and a summary result. Its summary has no
 * companies breakdown, unlike the jobs version.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.repository.ProfessionalsSearchRepository
import gr.xe.shared.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse
import gr.xe.shared.contentapi.search.usecase.ad.ProfessionalsAd
import gr.xe.shared.contentapi.search.usecase.ad.toProfessionalsAd
import gr.xe.shared.contentapi.search.usecase.filters.ProfessionalsFilterValues
import gr.xe.shared.contentapi.search.usecase.result.ProfessionalsSearchSummaryResult
import gr.xe.shared.mobileapi.area.Area

class DefaultProfessionalsSearchUseCase internal constructor(
    repository: ProfessionalsSearchRepository,
) :
    DefaultJobsProfsSearchUseCase<
        ProfessionalsAd,
        JobsProfsAdItem,
        ProfessionalsPlainAggregationsResponse,
        SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>,
        ProfessionalsPlainAggregationsRequest,
        ProfessionalsFilterValues,
        ProfessionalsSearchSummaryResult,
    >(repository),
    ProfessionalsSearchUseCase {
    /**
     * The no-argument constructor builds its own ProfessionalsSearchRepository, while the internal
     * constructor accepts an injected one.
     */
    constructor() :
        this(
            repository = ProfessionalsSearchRepository(),
        )

    override val vertical: String
        get() = ORIGINATOR_VERTICAL

    override val transactionType: String
        get() = TRANSACTION_TYPE

    override fun SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>.getAllResults(): List<ProfessionalsAd> =
        buildList {
            // Sponsored ads are added ahead of regular results only when currentPage is 1, so each
            // page after the first holds regular results only.
            if (currentPage == 1) {
                addAll(sponsoredResults.map { ad -> ad.toProfessionalsAd() })
            }
            addAll(results.map { ad -> ad.toProfessionalsAd() })
        }

    /**
     * A fresh request object is built on each read of this property.
     */
    override val plainAggregations: ProfessionalsPlainAggregationsRequest get() = ProfessionalsPlainAggregationsRequest()

    /**
     * totalResults always passes through, but the three breakdowns are null whenever
     * aggregationResults is absent.
     */
    override fun SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>.toSearchSummaryResult(
        areas: List<Area>,
    ): ProfessionalsSearchSummaryResult =
        ProfessionalsSearchSummaryResult(
            totalResults = totalResults,
            unifiedMasterTypes = aggregationResults?.toUnifiedMasterTypes(),
            categories = aggregationResults?.toSubCategories(),
            areas = aggregationResults?.toAreas(areas),
        )

    companion object {
        // The jobs side uses "REQUIRE", while professionals use "PROVIDE".
        const val ORIGINATOR_VERTICAL = "professionals"
        const val TRANSACTION_TYPE = "PROVIDE"
    }
}
