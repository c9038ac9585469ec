/*
 * Draws the results top bar and reads the view model's saved-search flag as Compose state, so the
 * bar recomposes when it changes; it wires the back, save-search and filters actions to the
 * screen.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
internal fun ResultsTopBarContent(
  screen: ProfessionalsSearchResultsScreen,
) {
  val isSaved: Boolean by screen.viewModel.isSearchSaved.collectAsState()
  ProfessionalsResultsTopBar(
      {
          screen.goToPreviousScreen {
              it.navigateUp()
          }
      },
      screen.createSavedSearchLauncher::launch,
      { screen.goToFiltersScreen() },
      isSaved
  )
}
