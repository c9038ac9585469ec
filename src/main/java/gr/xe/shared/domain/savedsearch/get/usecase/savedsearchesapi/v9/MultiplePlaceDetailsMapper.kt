package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.GeoDistancesFilter
import gr.xe.shared.data.geoapi.placedetails.service.response.GeolocationPoint
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

/**
 * This Mapper is responsible for resolving a MultiplePlaceDetails
 * for a SavedSearch request. A PlaceDetails is created for each geo distance filter,
 * carrying the place id found at the same index and the filter's coordinates.
 *
 * The coordinates may be missing, in which case the mapped PlaceDetails has a
 * GeolocationPoint without latitude and longitude.
 */
class MultiplePlaceDetailsMapper(private val placeIds: List<String>? = null) :
    MapperFrom<MultiplePlaceDetails, List<GeoDistancesFilter>> {
    /**
     * Output has one entry per filter in the same order, so the place ids must be listed in filter
     * order. An id list shorter than the filters leaves the extra entries with a null placeId, and
     * ids beyond the last filter are ignored.
     */
    override fun List<GeoDistancesFilter>.mapFrom(): MultiplePlaceDetails {
        return MultiplePlaceDetails(
            placeDetails = mapIndexed { index, geoDistancesFilter ->
                val coordinates = geoDistancesFilter.jobLocationCoordinates?.location
                // A filter without coordinates still yields an entry, keeping the indexes aligned
                // with placeIds.
                PlaceDetails(
                    placeId = placeIds?.getOrNull(index),
                    geolocationPoint = GeolocationPoint(
                        lat = coordinates?.lat,
                        lon = coordinates?.lon,
                    ),
                )
            }
        )
    }
}
