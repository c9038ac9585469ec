/*
 * Builds a similar-ads request body from the current session counter, session id and the given ad
 * id, and sends it through the service. The response goes through throwIfError before its data is
 * returned.
 */
package gr.xe.shared.mobileapi.similarads

import gr.xe.shared.mobileapi.ad.PropertyAdMobileApi
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.throwIfError

class SimilarAdsRepository(
    private val similarAdsService: SimilarAdsService = DefaultSimilarAdsService()
) {

    suspend fun getPropertySimilarAds(id: String): SimilarAdsMobileApi<PropertyAdMobileApi> {
        return similarAdsService
            .getPropertySimilarAds(
                GetSimilarAdsBody.create(
                    counter = MobileApi.Session.sessionCounter(),
                    sessionId = MobileApi.Session.sessionId(),
                    adId = id
                )
            )
            .throwIfError()
            .data
    }
}
