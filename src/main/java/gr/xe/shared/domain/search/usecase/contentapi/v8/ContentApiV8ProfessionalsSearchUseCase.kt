/*
 * Fits the shared jobs/professionals content API search to the professionals vertical by giving
 * the concrete response, aggregation and summary types. It also supplies the members the base
 * class asks for: how a response is flattened into ads, which transaction type and vertical to
 * send, which aggregations to request, and how a response becomes a summary. The repository passed
 * in goes straight to the base class; the no-argument constructor builds a default one.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.repository.ProfessionalsSearchRepository
import gr.xe.shared.data.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.ProfessionalsPlainAggregationsResponse
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.shared.domain.search.model.ProfessionalsFilterValues
import gr.xe.shared.domain.search.model.ProfessionalsSearchSummaryResult
import gr.xe.shared.domain.search.usecase.ProfessionalsSearchUseCase

class ContentApiV8ProfessionalsSearchUseCase(repository: ProfessionalsSearchRepository) :
    ContentApiV8JobsProfsSearchUseCase<
            ProfessionalsAd,
            JobsProfsAdItem,
            ProfessionalsPlainAggregationsResponse,
            SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>,
            ProfessionalsPlainAggregationsRequest,
            ProfessionalsFilterValues,
            ProfessionalsSearchSummaryResult,
            >(repository), ProfessionalsSearchUseCase {

    constructor() : this(ProfessionalsSearchRepository())

    // Sponsored results are only shown on the first page, ahead of the regular results
    override val SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>.allResults: List<ProfessionalsAd>
        get() = buildList {
            if (this@allResults.currentPage == 1) {
                addAll(this@allResults.sponsoredResults.map(Ad<JobsProfsAdItem>::toProfessionalsAd))
            }
            // Regular results always follow the sponsored ones. For example, 2 sponsored plus 20
            // regular ads on page 1 give 22 items with the sponsored two first, while page 2 gives
            // just the 20 regular ones.
            addAll(this@allResults.results.map(Ad<JobsProfsAdItem>::toProfessionalsAd))
        }

    override val transactionType: String
        get() = TRANSACTION_TYPE

    override val vertical: String
        get() = ORIGINATOR_VERTICAL

    /**
     * Each read of this property builds a new request object, so no instance is shared between
     * searches.
     */
    override val plainAggregations: ProfessionalsPlainAggregationsRequest
        get() = ProfessionalsPlainAggregationsRequest()

    /**
     * totalResults is copied as is. Master types, subcategories and areas are each null, not
     * empty, when the response carries no aggregation results. Areas are resolved against the list
     * the caller passes in.
     */
    override fun SearchResponse<Ad<JobsProfsAdItem>, ProfessionalsPlainAggregationsResponse>.toSearchSummaryResult(
        areas: List<Area>
    ): ProfessionalsSearchSummaryResult = ProfessionalsSearchSummaryResult(
        totalResults = totalResults,
        unifiedMasterTypes = aggregationResults?.toUnifiedMasterTypes(),
        subCategories = aggregationResults?.toSubCategories(),
        areas = aggregationResults?.toAreas(areas)
    )

    companion object {
        const val TRANSACTION_TYPE = "PROVIDE"
        const val ORIGINATOR_VERTICAL = "professionals"
    }

}
