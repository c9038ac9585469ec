/*
 * Shared contract for jobs and professionals searches. It is generic over the filter values, the
 * summary result and the ad type, so each vertical binds its own models. Both calls suspend and
 * take the same token, filters and optional metadata.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.JobsProfsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsSearchSummaryResult
import gr.xe.shared.domain.search.model.SearchResult

public interface JobsProfsSearchUseCase<FV : JobsProfsFilterValues, SSR : JobsProfsSearchSummaryResult, AD: JobsProfsAd> {

    /**
     * Returns one page of ads of type AD, with page and pageSize chosen by the caller.
     */
    public suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: FV,
        metadata: Metadata?,
    ): SearchResult<AD>

    /**
     * Takes the same inputs as search but no paging, and returns the vertical's summary type.
     */
    public suspend fun searchSummary(
        appCheckToken: String,
        filterValues: FV,
        metadata: Metadata?,
    ): SSR

}
