/*
 * Fetches property ad details by obtaining an App Check token and passing it, with the ad id, page
 * URL and metadata, to the service, which defaults to a new PropertyAdDetailsService.
 */
package gr.xe.android.property.contentapi.details

import gr.xe.android.property.contentapi.models.response.PropertyItem
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.shared.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.events.metadata.Metadata

class PropertyAdDetailsRepository(
    private val contentApi: PropertyAdDetailsService = PropertyAdDetailsService()
) {
    suspend fun getAdDetails(
        id: String,
        currentPageUrl: String?,
        metadata: Metadata
    ): AdDetailsResponse<Ad<PropertyItem>> = contentApi.getAdDetails(
        appCheckToken = getAppCheckToken(),
        id = id,
        currentPageUrl = currentPageUrl,
        metadata = metadata
    )

}
