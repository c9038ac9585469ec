/*
 * Runs property searches against the content API in two modes that share one private request
 * builder. "normal" returns a mapped page of ads, and "stats" returns only the match count. The
 * selected place details supply both the metadata place ids and the geo place names; both are null
 * when no place is selected. Sorting is mapped and sent in both modes.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.repository.PropertySearchRepository
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PropertyPlainAggregationsResponse
import gr.xe.shared.data.contentapi.search.usecase.create
import gr.xe.shared.data.geoapi.placedetails.service.response.geoPlaceNames
import gr.xe.shared.data.geoapi.placedetails.service.response.metadataPlaceIds
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.usecase.PropertySearchUseCase

class ContentApiV8PropertySearchUseCase(
    private val repository: PropertySearchRepository = PropertySearchRepository(),
    private val filtersMapperProvider: (isStats: Boolean) -> PropertyFiltersMapper = ::PropertyFiltersMapper,
    val propertySortingMapper: PropertySortingMapper = PropertySortingMapper(),
    private val propertySearchResponseMapper: PropertySearchResponseMapper = PropertySearchResponseMapper()
) : PropertySearchUseCase {

    /**
     * The raw response is converted to a SearchResult by the response mapper. The summary path
     * skips this and reads the count directly.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filters: PropertySearchFilters,
        metadata: Metadata?
    ): SearchResult<PropertyAd> = search(
        appCheckToken = appCheckToken,
        page = page,
        pageSize = pageSize,
        filters = filters,
        metadata = metadata,
        requestType = "normal"
    ).let { with(propertySearchResponseMapper) { it.mapFrom() } }

    /**
     * Only totalResults is read, so one result on page 1 is enough. For example, 1,234 matches
     * return 1234 while at most one ad is transferred. The request type "stats" also selects the
     * stats filters mapper.
     */
    override suspend fun searchSummary(
        appCheckToken: String,
        filters: PropertySearchFilters,
        metadata: Metadata?
    ): Int = search(
        appCheckToken = appCheckToken,
        page = 1,
        pageSize = 1,
        filters = filters,
        metadata = metadata,
        requestType = "stats"
    ).totalResults

    /**
     * requestType has two effects: it is sent as the metadata request type, and "stats" selects the
     * stats filters mapper.
     */
    private suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filters: PropertySearchFilters,
        metadata: Metadata?,
        requestType: String
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> = repository.search(
        appCheckToken = appCheckToken,
        metadata = MetadataContentApi.create(
            metadata = metadata,
            placeIds = filters.selectedPlaceDetails?.metadataPlaceIds,
            requestType = requestType,
            originatorVertical = ORIGINATOR_VERTICAL
        ),
        page = page,
        pageSize = pageSize,
        filters = with(filtersMapperProvider(requestType == "stats")) { filters.mapTo() },
        geoPlaceNames = filters.selectedPlaceDetails?.geoPlaceNames,
        sorting = with(propertySortingMapper) { filters.mapTo() },
        user = User.create(metadata = metadata)
    )

    companion object {
        // Sent as the originator vertical in the request metadata of both search modes.
        const val ORIGINATOR_VERTICAL = "property"
    }
}
