package gr.xe.shared.data.mobileapi.similarads

import gr.xe.shared.data.mobileapi.ad.AdMobileApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Similar ads response model.
 *
 * @param T Type of [AdMobileApi] that is returned.
 * @property ads List of [AdMobileApi].
 */
@Serializable
data class SimilarAdsMobileApi<T : AdMobileApi>(
    @SerialName("results")
    val ads: List<T>? = null,
)
