/*
 * Declares a contract that loads ads similar to a given ad id and publishes them as a list, empty
 * by default.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.LiveData

import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi

interface PropertySimilarAdsViewModel {
    val similarAds: LiveData<List<PropertyAdMobileApi>>
    fun getSimilarAds(adId: String)

    companion object {
        val DEFAULT_SIMILAR_ADS = emptyList<PropertyAdMobileApi>()
        const val SIMILAR_ADS = "similarAds"
    }
}
