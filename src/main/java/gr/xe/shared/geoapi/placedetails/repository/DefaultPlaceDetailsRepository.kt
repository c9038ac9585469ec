/*
 * Forwards each Place Details lookup unchanged to the injected PlaceDetailsService, which defaults
 * to a new DefaultPlaceDetailsService, and adds no caching, mapping or error handling of its own.
 */
package gr.xe.shared.geoapi.placedetails.repository

import gr.xe.shared.geoapi.placedetails.service.DefaultPlaceDetailsService
import gr.xe.shared.geoapi.placedetails.service.PlaceDetailsService
import gr.xe.shared.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.geoapi.placedetails.service.response.PlaceDetails

/**
 * The default [PlaceDetailsRepository] implementation.
 *
 * @property placeDetailsService Provides access to Geo API's Place Details related operations.
 */
public class DefaultPlaceDetailsRepository(
    private val placeDetailsService: PlaceDetailsService = DefaultPlaceDetailsService(),
) : PlaceDetailsRepository {

    /**
     * Overrides cannot redeclare defaults, so an omitted realm still resolves to GeoApi.realm from
     * the interface.
     */
    override suspend fun getMultiplePlaceDetails(placeIds: Collection<String>, realm: String): MultiplePlaceDetails {
        return placeDetailsService.getMultiplePlaceDetails(placeIds = placeIds, realm = realm)
    }

    /**
     * Narrows the interface's nullable result to non-null PlaceDetails; service exceptions reach
     * the caller.
     */
    override suspend fun getPlaceDetails(placeId: String, realm: String): PlaceDetails {
        return placeDetailsService.getPlaceDetails(placeId = placeId, realm = realm)
    }
}
