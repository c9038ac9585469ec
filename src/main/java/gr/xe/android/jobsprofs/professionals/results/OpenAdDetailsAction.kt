/*
 * Turns opening an ad's details into a (ProfessionalsAd) -> Unit callback that hands each ad to
 * the screen.
 */
package gr.xe.android.jobsprofs.professionals.results

import gr.xe.shared.domain.search.model.ProfessionalsAd

internal class OpenAdDetailsAction(
  private val screen: ProfessionalsSearchResultsScreen,
) : Function1<ProfessionalsAd, Unit> {
  public override operator fun invoke(adOption: ProfessionalsAd) {
    screen.goToAdDetailsScreen(adOption)
  }
}
