/*
 * Defines the suspend lookup contract for one or many places by ID, with realm defaulting to
 * GeoApi.realm.
 */
package gr.xe.shared.geoapi.placedetails.repository

import gr.xe.shared.geoapi.GeoApi
import gr.xe.shared.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.geoapi.placedetails.service.response.PlaceDetails

/**
 * This is the API repository for Place Details Geo API.
 */
public interface PlaceDetailsRepository {

    public suspend fun getMultiplePlaceDetails(
        placeIds: Collection<String>,
        realm: String = GeoApi.realm,
    ): MultiplePlaceDetails

    /**
     * The nullable result lets implementations report a missing place as null.
     */
    public suspend fun getPlaceDetails(placeId: String, realm: String = GeoApi.realm): PlaceDetails?
}
