/*
 * Sends a GET to the places autocomplete path with input and realm as query parameters, and
 * decodes the response body into a list of places. If GeoApi supplies a mutex, the whole request
 * runs while holding it, so callers sharing that mutex run one at a time.
 */
package gr.xe.shared.geoapi.autocomplete.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.getHttpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.geoapi.GeoApi
import gr.xe.shared.geoapi.autocomplete.service.response.Place
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

interface AutocompleteService : GeoApi {

  suspend fun getPlacesAutoComplete(
    userInput: String,
    realm: String
  ): List<Place> {
    val queryParams = mapOfNotNullValues(
      "input" to userInput,
      "realm" to realm
    )
    // When the api provides a mutex, requests are serialized through it
    val mutex = mutex
    // Locking and unlocking through the same local value means the instance that was locked is the
    // one released.
    mutex?.lock()
    try {
      val httpClient = getHttpClient()
      val builder = HttpRequestBuilder()
      builder.url("/places/autocomplete")
      builder.setQueryParams(queryParams, emptyMap())
      builder.setHeaders(emptyMap())
      builder.method = HttpMethod.Get
      return HttpStatement(builder, httpClient).execute().body()
    } finally {
      // Runs even when the request or decoding throws, so the lock is always released.
      mutex?.unlock()
    }
  }
}
