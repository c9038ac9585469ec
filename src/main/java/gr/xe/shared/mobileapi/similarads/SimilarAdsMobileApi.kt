/*
 * Response model for similar ads: the results list is decoded into ads, with each element of some
 * AdMobileApi subtype T, and ads is null when results is absent.
 */
package gr.xe.shared.mobileapi.similarads

import gr.xe.shared.mobileapi.ad.AdMobileApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimilarAdsMobileApi<T: AdMobileApi>(
    @SerialName("results")
    val ads: List<T>? = null
)
