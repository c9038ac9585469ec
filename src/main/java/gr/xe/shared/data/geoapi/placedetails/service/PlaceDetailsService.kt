/*
 * Issues HTTP GET requests for place data and decodes each response body into PlaceDetails or
 * MultiplePlaceDetails. Each method builds a query-parameter map and a fixed path, wraps a fresh
 * HttpRequestBuilder and the httpClient in a Ktor HttpStatement, and executes it. When the mutex
 * property is non-null, execution runs inside withLock, so calls sharing that mutex run one at a
 * time. Otherwise the identical request runs without locking. The body is then read through the
 * response's call with reflected type info and cast to the expected type.
 */
package gr.xe.shared.data.geoapi.placedetails.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.geoapi.GeoApi
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.sync.withLock

/**
 * Implementers inherit all three request methods from the default bodies below.
 */
interface PlaceDetailsService : GeoApi {
    suspend fun getPlaceDetails(placeId: String, realm: String): PlaceDetails {
        val queryParams = mapOfNotNullValues("placeId" to placeId, "realm" to realm)
        val path = "/places/enrichedDetails"
        // Requests are serialized through the mutex when one is configured
        val response: HttpResponse = mutex?.withLock {
            // Both branches build an identical GET. The elvis falls through to run only when mutex
            // is null, because execute returns a non-null HttpResponse.
            val httpClient = httpClient
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(path)
                    setQueryParams(queryParams, emptyMap())
                    setHeaders(emptyMap())
                    method = HttpMethod.Get
                },
                httpClient,
            ).execute()
        } ?: run {
            val httpClient = httpClient
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(path)
                    setQueryParams(queryParams, emptyMap())
                    setHeaders(emptyMap())
                    method = HttpMethod.Get
                },
                httpClient,
            ).execute()
        }
        // bodyNullable can yield null, and in that case the cast to PlaceDetails throws instead of
        // returning null.
        return response.call.bodyNullable(typeInfo<PlaceDetails>()) as PlaceDetails
    }

    suspend fun getPlaceDetails(
        latitude: Double,
        longitude: Double,
        realm: String,
    ): PlaceDetails {
        // Coordinates are sent as Kotlin Double strings, so 37.98 becomes "37.98" while a value
        // like 0.00001 becomes "1.0E-5".
        val queryParams = mapOfNotNullValues(
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
            "realm" to realm,
        )
        val path = "/places/geocodeByLatLng"
        // Requests are serialized through the mutex when one is configured
        val response: HttpResponse = mutex?.withLock {
            val httpClient = httpClient
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(path)
                    setQueryParams(queryParams, emptyMap())
                    setHeaders(emptyMap())
                    method = HttpMethod.Get
                },
                httpClient,
            ).execute()
        } ?: run {
            val httpClient = httpClient
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(path)
                    setQueryParams(queryParams, emptyMap())
                    setHeaders(emptyMap())
                    method = HttpMethod.Get
                },
                httpClient,
            ).execute()
        }
        // Decoding works as in the identifier lookup, so a null body fails the cast here too.
        return response.call.bodyNullable(typeInfo<PlaceDetails>()) as PlaceDetails
    }

    suspend fun getMultiplePlaceDetails(
        placeIds: Collection<String>,
        realm: String,
    ): MultiplePlaceDetails {
        val queryParams = mapOfNotNullValues("realm" to realm)
        // The placeIds collection is kept apart from the single-valued parameters and passed as
        // the second argument to setQueryParams, so it is handed over as one list-valued entry.
        val listQueryParams = mapOfNotNullValues("placeIds" to placeIds)
        val path = "/places/multiEnrichedDetails"
        // Requests are serialized through the mutex when one is configured
        val response: HttpResponse = mutex?.withLock {
            val httpClient = httpClient
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(path)
                    setQueryParams(queryParams, listQueryParams)
                    setHeaders(emptyMap())
                    method = HttpMethod.Get
                },
                httpClient,
            ).execute()
        } ?: run {
            val httpClient = httpClient
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(path)
                    setQueryParams(queryParams, listQueryParams)
                    setHeaders(emptyMap())
                    method = HttpMethod.Get
                },
                httpClient,
            ).execute()
        }
        // Decoding uses MultiplePlaceDetails type info, and as in the single lookups a null body
        // makes the cast throw.
        return response.call.bodyNullable(typeInfo<MultiplePlaceDetails>()) as MultiplePlaceDetails
    }
}
