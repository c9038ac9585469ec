/*
 * Defines the common contract for the jobs and professionals searches: one call returns a page of
 * ads, and another returns only the aggregation counts for the same filters.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.usecase.ad.JobsProfsAd
import gr.xe.shared.contentapi.search.usecase.filters.JobsProfsFilterValues
import gr.xe.shared.contentapi.search.usecase.result.JobsProfsSearchSummaryResult
import gr.xe.shared.contentapi.search.usecase.result.SearchResult
import gr.xe.shared.events.metadata.Metadata

/**
 * Because the interface is sealed, its direct subtypes must live in this module and package;
 * JobsSearchUseCase and ProfessionalsSearchUseCase are such subtypes.
 */
sealed interface JobsProfsSearchUseCase<
    FV : JobsProfsFilterValues,
    SSR : JobsProfsSearchSummaryResult,
    AD : JobsProfsAd,
> {
    /**
     * Main search
     */
    suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: FV,
        metadata: Metadata?,
    ): SearchResult<AD>?

    /**
     * For counts (aggregations basically)
     */
    suspend fun searchSummary(
        appCheckToken: String,
        filterValues: FV,
        metadata: Metadata?,
    ): SSR?
}
