/*
 * Wraps the property search service. It packs paging, metadata, filters, place names, sorting and
 * user data into one search request, gets an App Check token, and sends both to the service. The
 * request is built before the token is requested, and each call to search gets a token of its own.
 * The response is typed as ads of property items with plain aggregations.
 */
package gr.xe.android.property.repository

import gr.xe.android.property.contentapi.models.response.PropertyItem
import gr.xe.android.property.contentapi.search.PropertyPlainAggregationsResponse
import gr.xe.android.property.contentapi.search.PropertySearchService
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad

/**
 * The service defaults to a new PropertySearchService, or one can be passed in through the
 * constructor.
 */
class PropertySearchRepository(
    private val contentApi: PropertySearchService = PropertySearchService()
) {
    suspend fun search(
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: FiltersContentApi?,
        geoPlaceNames: List<String>?,
        sorting: List<Sorting>?,
        user: UserContentApi?,
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> {
        val searchRequest = SearchRequest(
            metadata = metadata,
            pageSize = pageSize,
            page = page,
            filters = filters,
            geoPlaceNames = geoPlaceNames,
            sorting = sorting,
            user = user,
        )

        // This suspends until the token call returns, and if it throws, no request is sent.
        val appCheckToken = getAppCheckToken()

        return contentApi.search(appCheckToken, searchRequest)
    }
}
