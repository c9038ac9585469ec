/*
 * Fetches property ad details through PropertyAdDetailsService. Unlike the jobs and professionals
 * repositories, it implements no shared interface, and it types items as PropertyItem.
 */
package gr.xe.shared.data.contentapi.details.repository

import gr.xe.shared.data.contentapi.details.service.PropertyAdDetailsService
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.metadata.Metadata

class PropertyAdDetailsRepository(
    private val contentApi: PropertyAdDetailsService = PropertyAdDetailsService(),
) {
    /**
     * Forwards the arguments unchanged and casts the service's AdDetailsResponse<*> to the
     * PropertyItem form; the cast is checked only against the erased AdDetailsResponse class.
     */
    suspend fun getAdDetails(
        appCheckToken: String,
        id: String,
        currentPageUrl: String?,
        metadata: Metadata
    ): AdDetailsResponse<Ad<PropertyItem>> =
        contentApi.getAdDetails(
            appCheckToken = appCheckToken,
            id = id,
            currentPageUrl = currentPageUrl,
            metadata = metadata
        ) as AdDetailsResponse<Ad<PropertyItem>>
}
