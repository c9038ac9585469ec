/*
 * Declares a suspending search contract on ContentApi, where each implementation picks its own
 * request and response types.
 */
package gr.xe.shared.contentapi.search.service

import gr.xe.shared.contentapi.ContentApi
import gr.xe.shared.contentapi.search.service.request.SearchRequest
import gr.xe.shared.contentapi.search.service.response.SearchResponse

interface SearchService<REQUEST : SearchRequest<*>, RESPONSE : SearchResponse<*, *>> : ContentApi {

    suspend fun search(
        appCheckToken: String,
        body: REQUEST
    ): RESPONSE
}
