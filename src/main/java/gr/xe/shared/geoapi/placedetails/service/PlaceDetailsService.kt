package gr.xe.shared.geoapi.placedetails.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.geoapi.GeoApi
import gr.xe.shared.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.geoapi.placedetails.service.response.PlaceDetails
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

/**
 * This is the Geo API network access service for Place Details.
 */
public interface PlaceDetailsService : GeoApi {

    /**
     * Gets Enriched Details for multiple Place IDs.
     */
    public suspend fun getMultiplePlaceDetails(placeIds: Collection<String>, realm: String): MultiplePlaceDetails {
        val clientParams = mapOfNotNullValues("realm" to realm)
        // The whole collection goes under one "placeIds" key; how it is encoded is left to
        // setQueryParams.
        val requestParams = mapOfNotNullValues("placeIds" to placeIds)
        // Read once so the null check and the lock use the same instance even if the property is
        // reevaluated.
        val requestMutex = mutex

        suspend fun execute(): MultiplePlaceDetails {
            val builder = HttpRequestBuilder()
            builder.url("/places/multiEnrichedDetails")
            builder.setQueryParams(clientParams, requestParams)
            // No extra headers for this request; an empty map still passes through setHeaders.
            builder.setHeaders(emptyMap())
            builder.method = HttpMethod.Get
            // body() deserializes into MultiplePlaceDetails and throws if the response cannot be
            // mapped to it.
            return HttpStatement(builder, httpClient).execute().body()
        }

        // Requests are serialized through the service mutex, when there is one.
        return if (requestMutex == null) execute() else requestMutex.withLock { execute() }
    }


    /**
     * Gets Enriched Details for a Place ID.
     */
    public suspend fun getPlaceDetails(placeId: String, realm: String): PlaceDetails {
        // Both values travel as client query params, so this request sends an empty request-param
        // map.
        val clientParams = mapOfNotNullValues("placeId" to placeId, "realm" to realm)
        val requestMutex = mutex

        suspend fun execute(): PlaceDetails {
            val builder = HttpRequestBuilder()
            builder.url("/places/enrichedDetails")
            builder.setQueryParams(clientParams, emptyMap())
            builder.setHeaders(emptyMap())
            builder.method = HttpMethod.Get
            // Unlike the repository interface, this never returns null; a missing or malformed
            // body fails in deserialization.
            return HttpStatement(builder, httpClient).execute().body()
        }

        // Requests are serialized through the service mutex, when there is one.
        return if (requestMutex == null) execute() else requestMutex.withLock { execute() }
    }
}
