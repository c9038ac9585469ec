/*
 * Fetches the ads of one grouped listing from the property content API and returns them as domain
 * ads. It sends the request type "group_details" with the filter's place ids. The filters go
 * through the unique-filters mapper and the response through the shared response mapper, and only
 * the mapped results list is kept.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.repository.PropertySearchRepository
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.usecase.create
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.PropertyUniqueSearchFilters
import gr.xe.shared.domain.search.usecase.PropertySearchUniqueUseCase

class ContentApiV8PropertySearchUniqueUseCase(
    private val repository: PropertySearchRepository = PropertySearchRepository(),
    private val propertyUniqueFiltersMapper: PropertyUniqueFiltersMapper = PropertyUniqueFiltersMapper(),
    private val propertySearchResponseMapper: PropertySearchResponseMapper = PropertySearchResponseMapper()
) : PropertySearchUniqueUseCase {

    /**
     * The page is fixed at 1 with size 100, so a group with more than 100 ads returns only the
     * first 100. The paging totals from the response are dropped.
     */
    override suspend fun searchUniqueAds(
        appCheckToken: String,
        filters: PropertyUniqueSearchFilters,
        metadata: Metadata
    ): List<PropertyAd> {
        // No search areas or sorting are sent, and the request type is "group_details"
        // for this request.
        repository.search(
            appCheckToken = appCheckToken,
            page = 1,
            pageSize = 100,
            metadata = MetadataContentApi.create(
                metadata = metadata,
                placeIds = filters.placeIds,
                requestType = "group_details",
                originatorVertical = "property"
            ),
            filters = with(propertyUniqueFiltersMapper) { filters.mapTo() },
            geoPlaceNames = null,
            sorting = null,
            user = User.create(metadata = metadata)
        ).let { with(propertySearchResponseMapper) { it.mapFrom() } }.let {
            // This return leaves searchUniqueAds itself, not just the let block.
            return it.results
        }
    }

}
