/*
 * Builds and sends the GET request for place suggestions, with the user input and realm as query
 * parameters, and decodes the reply into a list of Place. The request runs under the API's mutex
 * when one is present.
 */
package gr.xe.shared.data.geoapi.autocomplete.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.data.geoapi.GeoApi
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.withLock

interface AutocompleteService : GeoApi {

    suspend fun getPlacesAutoComplete(userInput: String, realm: String): List<Place> {
        val queryParams = mapOfNotNullValues(
            "input" to userInput,
            "realm" to realm
        )
        // No pre-encoded query values or extra headers are sent.
        val encodedQueryParams = emptyMap<String, Iterable<String>>()
        val headers = emptyMap<String, String>()
        val path = "/places/autocomplete"

        // A local function lets the same request run either inside the lock or directly, without
        // repeating the setup.
        suspend fun execute(): HttpResponse {
            val client = httpClient
            val request = HttpRequestBuilder().apply {
                url(path)
                setQueryParams(queryParams, encodedQueryParams)
                setHeaders(headers)
                method = HttpMethod.Get
            }
            return HttpStatement(request, client).execute()
        }

        // Requests are serialized when the API provides a mutex
        val response = mutex?.withLock { execute() } ?: execute()
        // The body is decoded to List<Place> by the client. A reply of another shape throws here.
        return response.body()
    }

}
