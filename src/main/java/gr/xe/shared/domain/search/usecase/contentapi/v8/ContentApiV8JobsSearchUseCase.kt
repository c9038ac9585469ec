/*
 * Jobs version of the shared jobs/profs search use case. It supplies the transaction type and
 * vertical constants and an empty plain-aggregations request. It turns a search response into jobs
 * ads and a summary. The summary reuses the aggregation converters from the sibling files, adding
 * companies to the master types, subcategories and areas.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.repository.JobsSearchRepository
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsSearchSummaryResult
import gr.xe.shared.domain.search.usecase.JobsSearchUseCase

internal class ContentApiV8JobsSearchUseCase(
    repository: JobsSearchRepository = JobsSearchRepository(),
) : ContentApiV8JobsProfsSearchUseCase<JobsAd, JobsProfsAdItem, JobsPlainAggregationsResponse, SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>, JobsPlainAggregationsRequest, JobsFilterValues, JobsSearchSummaryResult>(
    repository = repository
), JobsSearchUseCase {

    companion object {
        const val TRANSACTION_TYPE = "REQUIRE"
        const val ORIGINATOR_VERTICAL = "jobs"
    }

    /**
     * Sponsored ads come first and regular results follow, both mapped to JobsAd. The result is a
     * read-only list.
     */
    override fun SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>.getAllResults(): List<JobsAd> {
        return mutableListOf<JobsAd>().apply {
            // Sponsored results are only shown on the first page
            if (currentPage == 1) {
                sponsoredResults.map { it.toJobsAd() }.let {
                    addAll(it)
                }
            }
            results.map { it.toJobsAd() }.let {
                addAll(it)
            }
        }.toList()
    }

    override val transactionType: String
        get() = TRANSACTION_TYPE

    override val vertical: String
        get() = ORIGINATOR_VERTICAL

    /**
     * A fresh request is built on each call, so no request state is shared between searches.
     */
    override fun getPlainAggregations(): JobsPlainAggregationsRequest {
        return JobsPlainAggregationsRequest()
    }

    /**
     * When the response has no aggregation results, every aggregation field is null while
     * totalResults is still set.
     */
    override fun SearchResponse<Ad<JobsProfsAdItem>, JobsPlainAggregationsResponse>.toSearchSummaryResult(areas: List<Area>): JobsSearchSummaryResult {
        return JobsSearchSummaryResult(
            totalResults = totalResults,
            masterTypes = aggregationResults?.toUnifiedMasterTypes(),
            subCategories = aggregationResults?.toSubCategories(),
            areas = aggregationResults?.toAreas(areas),
            companies = aggregationResults?.toCompanies(),
        )
    }
}
