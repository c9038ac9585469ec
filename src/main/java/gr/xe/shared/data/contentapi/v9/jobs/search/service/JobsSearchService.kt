/*
 * Fixes the generic SearchService to the jobs request and response types, so an implementer gets
 * search by routing it to searchImpl.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service

import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations.JobsAggregationsRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse

interface JobsSearchService :
    SearchService<SearchRequest<JobsAggregationsRequest>, SearchResponse<JobsAd, JobsAggregationsResponse>> {
    /**
     * Passes the token and body to searchImpl unchanged and returns its result as is.
     */
    override suspend fun search(
        appCheckToken: String,
        body: SearchRequest<JobsAggregationsRequest>
    ): SearchResponse<JobsAd, JobsAggregationsResponse> = searchImpl(appCheckToken, body)
}
