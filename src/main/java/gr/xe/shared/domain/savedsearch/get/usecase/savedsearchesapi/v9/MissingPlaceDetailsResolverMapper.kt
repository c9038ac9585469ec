package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

/**
 * This Mapper is responsible for resolving missing place details.
 *
 * It replaces the place details of the saved search's filter values with [placeDetailsList].
 * A saved search without filter values is left without them.
 */
class MissingPlaceDetailsResolverMapper(private val placeDetailsList: List<PlaceDetails>? = null) :
    MapperFrom<JobsSavedSearch, JobsSavedSearch> {
    /**
     * The whole list replaces whatever place details were there, so a null or empty list clears
     * them rather than keeping the old ones. When jobsFilterValues is null the copy stays null and
     * the list is dropped.
     */
    override fun JobsSavedSearch.mapFrom(): JobsSavedSearch {
        return copy(
            jobsFilterValues = jobsFilterValues?.copy(
                selectedPlaceDetails = MultiplePlaceDetails(
                    placeDetails = placeDetailsList
                )
            )
        )
    }
}
