package gr.xe.shared.data.contentapi.search.service

import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.plugins.ContentApiPlugins
import gr.xe.shared.data.contentapi.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse

interface SearchService<REQUEST : SearchRequest<*>, RESPONSE : SearchResponse<*, *>> : ContentApi, ContentApiPlugins {
    /**
     * Declares that search can fail, so callers from Java or Swift/Objective-C can catch the
     * exception.
     */
    @Throws(Exception::class)
    suspend fun search(
        appCheckToken: String,
        body: REQUEST
    ): RESPONSE
}
