/*
 * Turns the repository call into a Status. A non-empty list of property ads becomes success. Any
 * thrown error becomes failure, including the one raised here for a missing or empty list.
 */
package gr.xe.shared.mobileapi.similarads

import gr.xe.kotlinx.request.Status
import gr.xe.shared.mobileapi.ad.PropertyAdMobileApi

open class SimilarAdsUseCase(
    private val repository: SimilarAdsRepository = SimilarAdsRepository()
) {

    suspend fun getPropertySimilarAds(id: String): Status<List<PropertyAdMobileApi>> {
        return try {
            val ads = repository
                .getPropertySimilarAds(id)
                .ads
            // A missing or empty list counts as a failure.
            if (ads.isNullOrEmpty()) {
                throw IllegalArgumentException()
            }
            Status.success(ads)
        } catch (e: Throwable) {
            Status.failure(e)
        }
    }
}
