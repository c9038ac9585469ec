/*
 * Runs hide operations through a HideRepository for one vertical, which each subclass fixes,
 * passing that vertical and the caller's token on every call.
 */
package gr.xe.shared.domain.hide.mobileapi

import gr.xe.shared.data.mobileapi.hide.HideRepository
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.hide.HideUseCase

abstract class MobileApiHideUseCase(
    private val repository: HideRepository = HideRepository(),
    val vertical: BusinessVertical,
) : HideUseCase {

    override suspend fun getHiddenAds(token: String): List<String> {
        // The repository returns ids as Ints, and they become strings to match the interface.
        return repository.getHiddenAds(vertical, token).map(Int::toString)
    }

    override suspend fun hideOrUnHideAd(token: String, id: String, shouldHideAd: Boolean): HideAdResult {
        val result = if (shouldHideAd.not()) {
            repository.unHideAd(vertical, token, id)
        } else {
            repository.hideAd(vertical, token, id)
        }
        // Only a repository result of exactly 1 counts as success; any other value throws instead
        // of returning a result.
        if (result != 1) throw Throwable()

        return HideAdResult(id, shouldHideAd)
    }

}
