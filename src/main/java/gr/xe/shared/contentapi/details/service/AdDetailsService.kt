/*
 * Declares the ad-details call of a content API service; when omitted, the token defaults to empty
 * and the request type to "normal".
 */
package gr.xe.shared.contentapi.details.service

import gr.xe.shared.contentapi.ContentApi
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.events.metadata.Metadata

interface AdDetailsService : ContentApi {
    suspend fun getAdDetails(
        appCheckToken: String = "",
        id: String,
        currentPageUrl: String?,
        requestType: String = "normal",
        metadata: Metadata,
    ): AdDetailsResponse<*>
}
