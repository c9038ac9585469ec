package gr.xe.shared.data.geoapi.placedetails.repository

import gr.xe.shared.data.geoapi.GeoApi
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

/**
 * Default realm values are read from GeoApi.realm at each call, so changing it affects later calls
 * that omit realm.
 */
interface PlaceDetailsRepository {

    /**
     * Returns the details of the places that has the specified in [placeIds],
     * inside a [MultiplePlaceDetails].
     *
     * @see DefaultPlaceDetailsRepository default implementation of [PlaceDetailsRepository]
     */
    suspend fun getMultiplePlaceDetails(placeIds: Collection<String>, realm: String = GeoApi.realm) : MultiplePlaceDetails

    /**
     * Returns a [PlaceDetails] that has the details of a place
     * that has the specified [placeId].
     *
     * @see DefaultPlaceDetailsRepository default implementation of [PlaceDetailsRepository]
     */
    suspend fun getPlaceDetails(placeId: String, realm: String = GeoApi.realm) : PlaceDetails

    /**
     * Returns a [PlaceDetails] that has the details of the location that has the specified
     * latitude and longitude.
     *
     * @see DefaultPlaceDetailsRepository default implementation of [PlaceDetailsRepository]
     */
    suspend fun getPlaceDetails(latitude: Double, longitude: Double, realm: String = GeoApi.realm) : PlaceDetails

}
