/*
 * Contract for listing hidden ad ids and hiding or unhiding one ad.
 */
package gr.xe.shared.domain.hide

interface HideUseCase {

    suspend fun getHiddenAds(token: String): List<String>

    suspend fun hideOrUnHideAd(token: String, id: String, shouldHideAd: Boolean): HideAdResult

}
