/*
 * Serves place details looked up by one id, by several ids or by coordinates, handing each lookup
 * unchanged to a PlaceDetailsService; the no-argument constructor supplies the default service.
 */
package gr.xe.shared.data.geoapi.placedetails.repository

import gr.xe.shared.data.geoapi.placedetails.service.DefaultPlaceDetailsService
import gr.xe.shared.data.geoapi.placedetails.service.PlaceDetailsService
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

class DefaultPlaceDetailsRepository(private val placeDetailsService: PlaceDetailsService) : PlaceDetailsRepository {

    /**
     * Uses [DefaultPlaceDetailsService]
     */
    constructor() : this(DefaultPlaceDetailsService())

    /**
     * An override inherits its default arguments from PlaceDetailsRepository, so a caller that
     * omits realm still sends GeoApi.realm to the service.
     */
    override suspend fun getMultiplePlaceDetails(placeIds: Collection<String>, realm: String) : MultiplePlaceDetails {
        return placeDetailsService.getMultiplePlaceDetails(placeIds, realm)
    }

    override suspend fun getPlaceDetails(placeId: String, realm: String) : PlaceDetails {
        return placeDetailsService.getPlaceDetails(placeId, realm)
    }

    override suspend fun getPlaceDetails(
        latitude: Double,
        longitude: Double,
        realm: String
    ): PlaceDetails {
        // Latitude and longitude go to the service without any range check here.
        return placeDetailsService.getPlaceDetails(latitude, longitude, realm)
    }

}
