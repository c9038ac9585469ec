/*
 * Binds the generic jobs and professionals search contract to the jobs models.
 * DefaultJobsSearchUseCase implements it by forwarding to a content API implementation.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsSearchSummaryResult
import gr.xe.shared.domain.search.model.SearchResult

public interface JobsSearchUseCase: JobsProfsSearchUseCase<JobsFilterValues, JobsSearchSummaryResult, JobsAd> {

    /**
     * Narrows search to JobsFilterValues, so callers get SearchResult<JobsAd> without naming type
     * parameters.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: JobsFilterValues,
        metadata: Metadata?
    ): SearchResult<JobsAd>

    /**
     * The summary counterpart, taking the same token, filters and nullable metadata.
     */
    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: JobsFilterValues,
        metadata: Metadata?
    ): JobsSearchSummaryResult
}
