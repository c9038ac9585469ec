package gr.xe.shared.data.geoapi.placedetails.usecase

import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

/**
 * Place details lookup by id, by coordinates or for several ids at once; every call suspends and
 * may return null instead of a result.
 */
interface PlaceDetailsUseCase {

    /**
     * Get place details from GeOAPI
     *
     * @param placeId the id for the location of the search result
     * @return converted [PlaceDetails] from API response
     */
    suspend fun getPlaceDetailsResult(placeId: String): PlaceDetails?

    /**
     * Get place details from GeOAPI
     *
     * @param latitude latitude
     * @param longitude longitude
     * @return converted [PlaceDetails] from API response
     */
    suspend fun getPlaceDetailsResult(latitude: Double, longitude: Double): PlaceDetails?

    /**
     * Get multiple places for multiple place Ids
     * @param placeIds the ids of the location of the search result
     * @return API response [MultiplePlaceDetails]
     */
    suspend fun getMultiplePlaceDetails(placeIds: Collection<String>): MultiplePlaceDetails?
}
