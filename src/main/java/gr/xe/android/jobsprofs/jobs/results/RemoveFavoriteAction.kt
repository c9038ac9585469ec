package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.MutableState
import gr.xe.shared.domain.search.model.JobsAd

class RemoveFavoriteAction(
    private val screen: JobsSearchResultsScreen,
    private val ad: JobsAd,
    private val adPendingRemoval: MutableState<JobsAd?>,
) : () -> Unit {

    /**
     * The favorite removal is started first, then the state is cleared, without waiting for the
     * removal callback.
     */
    override fun invoke() {
        screen.removeFromFavorites(ad) {
            with(screen) {
                screen.performActionWithFreshTokens { screen.adActionsViewModel.updateFavorites(it) }
            }
        }
        adPendingRemoval.value = null
    }
}
