package gr.xe.android.property.usecase

import gr.xe.android.property.contentapi.models.response.PropertyItem
import gr.xe.android.property.contentapi.search.PropertyPlainAggregationsResponse
import gr.xe.android.property.repository.PropertySearchRepository
import gr.xe.android.property.usecase.models.PropertyAd
import gr.xe.android.property.viewmodel.PropertyFilterValues
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.filters.GeoBoundFilter
import gr.xe.shared.contentapi.search.service.request.filters.KeywordFilter
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.usecase.SearchUseCase
import gr.xe.shared.contentapi.search.usecase.create
import gr.xe.shared.contentapi.search.usecase.result.SearchResult
import gr.xe.shared.events.metadata.Metadata
import gr.xe.shared.geoapi.placedetails.service.response.getGeoPlaceNames
import gr.xe.shared.geoapi.placedetails.service.response.getMetadataPlaceIds

/**
 * A use case that will deal with searching for items, and transforming them into [PropertyAd] objects.
 */
public class PropertySearchUseCase(
    private val repository: PropertySearchRepository = PropertySearchRepository()
) : SearchUseCase() {
    /**
     * Sent as the originating vertical in the request metadata of every search made by this use
     * case.
     */
    public companion object {
        public const val ORIGINATOR_VERTICAL: String = "property"
    }

    /**
     * Builds the request shared by search and searchSummary. The selected place details, when
     * present, feed three places: the metadata place ids, the geo bound filter and the fuzzy
     * search place names. When no place is selected, the metadata ids and fuzzy options are null.
     */
    private suspend fun searchInternal(
        page: Int,
        pageSize: Int,
        filterValues: PropertyFilterValues,
        metadata: Metadata?,
        requestType: String
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> =
        repository.search(
            page = page,
            pageSize = pageSize,
            metadataContentApi = MetadataContentApi.create(
                metadata,
                filterValues.selectedPlaceDetails?.let { getMetadataPlaceIds(it) },
                requestType,
                ORIGINATOR_VERTICAL
            ),
            filtersContentApi = FiltersContentApi(
                geoBoundFilter = GeoBoundFilter.create(filterValues.selectedPlaceDetails),
                rangedFilters = filterValues.createRangedFilters(),
                rangedDateFilters = filterValues.createRangedDateFilters(),
                specialFilters = createSpecialFilters(requestType == "stats", filterValues),
                keywordFilter = KeywordFilter.create(filterValues.keywords),
                valuedFilters = filterValues.createValuedFilters(),
                excludedValuedFilters = filterValues.createExcludedValuedFilters()
            ),
            fuzzySearchOptions = filterValues.selectedPlaceDetails?.let { getGeoPlaceNames(it) },
            sorting = filterValues.createSorting(),
            userContentApi = UserContentApi.create(metadata),
        )

    /**
     * Searches for items in the repository, and transforms them into [PropertyAd] objects
     *
     * @param page the page of the search results to be retrieved
     * @param pageSize the number of results per page
     * @param filterValues a [PropertyFilterValues] object that contains all the filter values for the search
     * @param metadata the [Metadata] used for the request metadata and user information
     *
     * @return a [SearchResult] object that contains the search results, along with some additional data
     */
    public suspend fun search(
        page: Int,
        pageSize: Int,
        filterValues: PropertyFilterValues,
        metadata: Metadata?
    ): SearchResult<PropertyAd> {
        // A "normal" request type keeps the full special filters and the response is converted
        // into PropertyAd results.
        return searchInternal(
            page = page,
            pageSize = pageSize,
            filterValues = filterValues,
            metadata = metadata,
            requestType = "normal"
        ).toSearchResult()
    }

    /**
     * Searches for items in the repository, but returns the total result count
     *
     * @param filterValues a [PropertyFilterValues] object that contains all the filter values for the search
     * @param metadata the [Metadata] used for the request metadata and user information
     *
     * @return the number total number of items for the given filter values
     */
    public suspend fun searchSummary(filterValues: PropertyFilterValues, metadata: Metadata?): Int {
        // Only the total count is read, so a single result on the first page is requested to keep
        // the response small. The "stats" request type also makes createSpecialFilters run in its
        // stats mode, so counts come from the same filters as a normal search but not necessarily
        // identical special filters.
        return searchInternal(
            page = 1,
            pageSize = 1,
            filterValues = filterValues,
            metadata = metadata,
            requestType = "stats"
        ).totalResults
    }
}
