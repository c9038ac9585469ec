/*
 * Builds the request Filters for a jobs search from JobsFilterValues by handing each part to its
 * own mapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters
import gr.xe.shared.domain.search.model.JobsDistanceOption
import gr.xe.shared.domain.search.model.JobsFilterValues

class FiltersMapper(
    private val valuedFiltersMapper: ValuedFiltersMapper = ValuedFiltersMapper(),
    private val geoDistancesFiltersMapper: (JobsDistanceOption?) -> GeoDistancesFiltersMapper = { distanceOption ->
        GeoDistancesFiltersMapper(distanceOption)
    },
    private val multipleFieldsKeywordsFilterMapper: MultipleFieldsKeywordsFilterMapper = MultipleFieldsKeywordsFilterMapper(),
    private val rangedDateFiltersMapper: RangedDateFiltersMapper = RangedDateFiltersMapper(),
) : MapperTo<JobsFilterValues, Filters> {
    override fun JobsFilterValues.mapTo(): Filters = Filters(
        geoDistances = with(geoDistancesFiltersMapper(distanceOption)) {
            // With no selected place, or a place without placeDetails, geoDistances is null,
            // although the mapper has already been created.
            selectedPlaceDetails?.placeDetails?.mapTo()
        },
        valuedFilters = with(valuedFiltersMapper) { this@mapTo.mapTo() },
        multipleFieldsKeywordsFilter = with(multipleFieldsKeywordsFilterMapper) { this@mapTo.mapTo() },
        rangedDateFilters = with(rangedDateFiltersMapper) { this@mapTo.mapTo() },
    )
}
