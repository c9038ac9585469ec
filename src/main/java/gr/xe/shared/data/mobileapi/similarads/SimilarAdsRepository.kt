/*
 * Fetches ads similar to a property: it packs the id with session data into a request, sends it
 * through the service and returns the response payload.
 */
package gr.xe.shared.data.mobileapi.similarads

import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError

class SimilarAdsRepository(
    private val similarAdsService: SimilarAdsService = DefaultSimilarAdsService(),
) {

    suspend fun getPropertySimilarAds(id: String): SimilarAdsMobileApi<PropertyAdMobileApi> {
        // Session values are read fresh on every call.
        val request: GetSimilarAdsBody =
            GetSimilarAdsBody.create(MobileApi.sessionCounter(), MobileApi.sessionId(), id)
        return similarAdsService.getPropertySimilarAds(request).throwIfError().data
    }
}
