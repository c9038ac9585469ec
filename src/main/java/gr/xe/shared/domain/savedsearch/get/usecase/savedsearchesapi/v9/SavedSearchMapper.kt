/*
 * Builds a domain JobsSavedSearch from a SavedSearches API item by handing each part to an
 * injected sub-mapper, each of which defaults to a new instance. The request's filters are read
 * once. The geo distance filters feed two mappers: a place-details mapper built on each call from
 * the factory with the item's place ids, and the distance mapper. When the request or its filters
 * are absent, the filter-derived fields come out null, but JobsFilterValues itself is still
 * created.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationDestinationMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationFrequencyMapper
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.usecase.contentapi.v9.AggregationsMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.GeoDistancesFiltersMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.MultipleFieldsKeywordsFilterMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.SortingMapper

/**
 * Maps the [SavedSearch] model from the SavedSearches API to the domain [JobsSavedSearch].
 */
class SavedSearchMapper(
    private val keywordsFilterMapper: MultipleFieldsKeywordsFilterMapper =
        MultipleFieldsKeywordsFilterMapper(),
    private val aggregationsMapper: AggregationsMapper = AggregationsMapper(),
    private val sortingMapper: SortingMapper =
        SortingMapper(),
    private val geoDistancesFiltersMapper: GeoDistancesFiltersMapper =
        GeoDistancesFiltersMapper(null),
    private val notificationFrequencyMapper: NotificationFrequencyMapper =
        NotificationFrequencyMapper(),
    private val notificationDestinationMapper: NotificationDestinationMapper =
        NotificationDestinationMapper(),
    private val multiplePlaceDetailsMapperFactory: (List<String>?) -> MultiplePlaceDetailsMapper =
        { MultiplePlaceDetailsMapper(it) }
) : MapperFrom<JobsSavedSearch, SavedSearch> {
    override fun SavedSearch.mapFrom(): JobsSavedSearch {
        // Null when searchRequest or its filters are missing, and then keywords, place details,
        // distance and aggregations are all null too.
        val filters = searchRequest?.filters
        // The saved search keeps its place ids as a single comma-separated value
        val placeIds = searchRequest?.metadata?.placeIds?.split(",")
        return JobsSavedSearch(
            id = searchId.orEmpty(),
            title = searchName,
            notificationFrequency = with(notificationFrequencyMapper) {
                // Inside with, this is the mapper, so the labelled this@mapFrom is needed to reach
                // the saved search's own property.
                this@mapFrom.notificationFrequency?.mapFrom()
            },
            notificationDestinations = with(notificationDestinationMapper) {
                this@mapFrom.contactDetails?.mapFrom()
            },
            jobsFilterValues = JobsFilterValues(
                keywords = with(keywordsFilterMapper) {
                    filters?.multipleFieldsKeywordsFilter?.mapFrom()
                },
                selectedPlaceDetails = with(multiplePlaceDetailsMapperFactory(placeIds)) {
                    // The factory runs on every mapping so that ids pair with filters by index;
                    // with place ids "a,b" and three geo filters, the third PlaceDetails gets a
                    // null placeId.
                    filters?.geoDistances?.mapFrom()
                },
                distanceOption = with(geoDistancesFiltersMapper) {
                    // The same geo distance filters feed both this and selectedPlaceDetails.
                    filters?.geoDistances?.mapFrom()
                },
                sortingOption = with(sortingMapper) {
                    // Sorting is read from the request itself, not from filters, so it can be set
                    // even when filters are absent.
                    this@mapFrom.searchRequest?.sorting?.mapFrom()
                },
                null,
                aggregations = with(aggregationsMapper) {
                    filters?.valuedFilters?.mapFrom()
                }
            )
        )
    }

}
