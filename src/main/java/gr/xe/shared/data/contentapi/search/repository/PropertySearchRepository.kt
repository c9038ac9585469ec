/*
 * Property search repository that stands apart from the jobs and professionals contract. It builds
 * a PropertySearchRequest, which has a geoPlaceNames list and no aggregations argument, and sends
 * it with the app check token to a PropertySearchService.
 */
package gr.xe.shared.data.contentapi.search.repository

import gr.xe.shared.data.contentapi.search.service.PropertySearchService
import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PropertyPlainAggregationsResponse

/**
 * A default argument builds the service when none is given, instead of using a secondary
 * constructor.
 */
class PropertySearchRepository(
    private val contentApi: PropertySearchService = PropertySearchService()
) {
    /**
     * The result still carries a PropertyPlainAggregationsResponse, although callers pass no
     * aggregations request.
     */
    suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: Filters?,
        geoPlaceNames: List<String>?,
        sorting: List<Sorting>?,
        user: User?,
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> {
        // Arguments are copied into the request unchanged, with nulls kept as null.
        val request = PropertySearchRequest(
            filters = filters,
            geoPlaceNames = geoPlaceNames,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
            user = user
        )
        // The service response is returned directly, with no error handling.
        return contentApi.search(appCheckToken, request)
    }
}
