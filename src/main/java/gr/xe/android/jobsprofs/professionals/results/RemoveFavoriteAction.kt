/*
 * Builds a no-argument callback that asks the screen to remove one ad from favorites and supplies
 * a follow-up that refreshes favorites with a fresh access token.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.MutableState

import gr.xe.shared.domain.search.model.ProfessionalsAd

internal class RemoveFavoriteAction(
  private val screen: ProfessionalsSearchResultsScreen,
  private val ad: ProfessionalsAd,
  private val adPendingRemoval: MutableState<ProfessionalsAd?>,
) : Function0<Unit> {
  public override operator fun invoke() {
    screen.removeFromFavorites(ad) {
        with(screen) {
            screen.performActionWithFreshTokens { accessToken ->
                screen.adActionsViewModel.updateFavorites(accessToken)
            }
        }
    }
    // This runs in invoke itself, not in the follow-up, so the pending ad is cleared whenever that
    // lambda runs.
    adPendingRemoval.value = null
  }
}
