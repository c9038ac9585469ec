package gr.xe.shared.data.contentapi.details.service

import gr.xe.shared.data.contentapi.ContentApi
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.plugins.ContentApiPlugins
import gr.xe.shared.data.metadata.Metadata

interface AdDetailsService : ContentApi, ContentApiPlugins {
    /**
     * Returns a star-projected response, so callers cast to their item type; appCheckToken
     * defaults to empty and requestType to "normal".
     */
    suspend fun getAdDetails(
        appCheckToken: String = "",
        id: String,
        currentPageUrl: String?,
        requestType: String = "normal",
        metadata: Metadata
    ): AdDetailsResponse<*>
}
