/*
 * Passes each place-details request unchanged to a PlaceDetailsRepository, so every result,
 * including null, comes straight from the repository.
 */
package gr.xe.shared.data.geoapi.placedetails.usecase

import gr.xe.shared.data.geoapi.placedetails.repository.DefaultPlaceDetailsRepository
import gr.xe.shared.data.geoapi.placedetails.repository.PlaceDetailsRepository
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

internal class DefaultPlaceDetailsUseCase(
    private val repository: PlaceDetailsRepository,
) : PlaceDetailsUseCase {

    /**
     * Builds its own DefaultPlaceDetailsRepository; the primary constructor lets callers supply a
     * different repository instead.
     */
    constructor() : this(repository = DefaultPlaceDetailsRepository())

    /**
     * Hands the whole collection to the repository in one call rather than one call per id.
     */
    override suspend fun getMultiplePlaceDetails(placeIds: Collection<String>): MultiplePlaceDetails? {
        return repository.getMultiplePlaceDetails(placeIds)
    }

    override suspend fun getPlaceDetailsResult(placeId: String): PlaceDetails? {
        return repository.getPlaceDetails(placeId)
    }

    /**
     * Passes the coordinates positionally, latitude first and then longitude.
     */
    override suspend fun getPlaceDetailsResult(latitude: Double, longitude: Double): PlaceDetails? {
        return repository.getPlaceDetails(latitude, longitude)
    }
}
