/*
 * Converts selected places and a distance option into geo-distance filters for the jobs search,
 * and reads the option back. Each place yields one filter at its latitude and longitude. The
 * filter's distance in meters comes from JobsDistanceMapper. Reading back looks only at the first
 * filter, since mapTo gives every filter the same distance.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.GeoDistancesFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobLocationCoordinates
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.LocationCoordinates
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.domain.search.model.JobsDistanceOption

/**
 * One geo-distance filter per place, each around the place's point at the selected distance;
 * reading back gives the distance option of the first filter.
 */
class GeoDistancesFiltersMapper(
    private val distanceOption: JobsDistanceOption?,
    private val jobsDistanceMapper: JobsDistanceMapper = JobsDistanceMapper(),
) : MapperTo<List<PlaceDetails>, List<GeoDistancesFilter>?>,
    MapperFrom<JobsDistanceOption?, List<GeoDistancesFilter>> {

    /**
     * A place without a geolocation point still yields a filter, with null lat and lon. A null
     * distance option gives a null distance. An empty list gives an empty list, never null.
     */
    override fun List<PlaceDetails>.mapTo(): List<GeoDistancesFilter>? = map { placeDetails ->
        GeoDistancesFilter(
            jobLocationCoordinates = JobLocationCoordinates(
                location = LocationCoordinates(
                    lat = placeDetails.geolocationPoint?.lat,
                    lon = placeDetails.geolocationPoint?.lon,
                ),
                distanceInMeters = distanceOption?.let { with(jobsDistanceMapper) { it.mapTo() } },
            )
        )
    }

    /**
     * Null for an empty list or when the first filter has no distance; any later filters are
     * ignored.
     */
    override fun List<GeoDistancesFilter>.mapFrom(): JobsDistanceOption? =
        firstOrNull()?.jobLocationCoordinates?.distanceInMeters?.let { with(jobsDistanceMapper) { it.mapFrom() } }
}
