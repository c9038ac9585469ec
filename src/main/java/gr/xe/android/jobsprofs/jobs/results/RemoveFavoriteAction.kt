package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.MutableState
import gr.xe.shared.domain.search.model.JobsAd

class RemoveFavoriteAction(
    private val screen: JobsSearchResultsScreen,
    private val ad: JobsAd,
    private val state: MutableState<Boolean>,
) : () -> Unit {

    /**
     * The favorite removal is started first, then the state is handed to the shared handler with
     * null, without waiting for the removal callback.
     */
    override fun invoke() {
        screen.removeFromFavorites(ad) {
            screen.performActionWithFreshTokens(
                screen,
            ) { screen.adActionsViewModel.updateFavorites(it) }
        }
        ResultsContentTwo.invokeLambda2(state, null)
    }
}
