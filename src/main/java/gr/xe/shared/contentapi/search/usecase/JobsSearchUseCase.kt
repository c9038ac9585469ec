/*
 * Fixes the generic search contract to jobs filter values, jobs ads and the jobs summary result.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.usecase.ad.JobsAd
import gr.xe.shared.contentapi.search.usecase.filters.JobsFilterValues
import gr.xe.shared.contentapi.search.usecase.result.JobsSearchSummaryResult
import gr.xe.shared.contentapi.search.usecase.result.SearchResult
import gr.xe.shared.events.metadata.Metadata

sealed interface JobsSearchUseCase :
    JobsProfsSearchUseCase<
        JobsFilterValues,
        JobsSearchSummaryResult,
        JobsAd,
    > {
    /**
     * Redeclaring both methods with concrete types makes their signatures show JobsFilterValues,
     * JobsAd and JobsSearchSummaryResult directly, instead of relying on generic parameters that
     * callers would have to resolve.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
    ): SearchResult<JobsAd>?

    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
    ): JobsSearchSummaryResult?
}
