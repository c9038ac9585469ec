/*
 * Wraps the repository's similar-ads call in a Status: success with the ad list, or failure with
 * whatever was thrown, including network errors.
 */
package gr.xe.shared.data.mobileapi.similarads

import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi

open class SimilarAdsUseCase(
    private val repository: SimilarAdsRepository = SimilarAdsRepository(),
) {
    
    suspend fun getPropertySimilarAds(id: String): Status<List<PropertyAdMobileApi>> {
        return runCatching {
            repository.getPropertySimilarAds(id)
        }.mapCatching { response ->
            val info = response.ads
            // A null or empty list becomes a failure, so callers never get a success with no ads.
            if (info.isNullOrEmpty()) {
                throw IllegalArgumentException()
            }
            info
        }.fold(
            onSuccess = { Status.success(it) },
            onFailure = { Status.failure(it) },
        )
    }
}
