/*
 * Collects the navigation actions leaving the professionals search results screen; only the
 * filters action is built here, the others delegate to the graph-level directions.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import gr.xe.android.jobsprofs.ProfessionalsNavigationGraphDirections
import gr.xe.android.jobsprofs.R

@StabilityInferred(parameters = 1)
class ProfessionalsSearchResultsScreenDirections private constructor() {
    companion object {

        /**
         * This action has no arguments, so it carries just the action id.
         */
        fun actionProfessionalsResultsScreenToProfessionalsFiltersScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_professionalsResultsScreen_to_professionalsFiltersScreen)

        fun actionGoToCreateSavedSearchScreen(): NavDirections =
            ProfessionalsNavigationGraphDirections.actionGoToCreateSavedSearchScreen()

        /**
         * adId defaults to null and is passed unchanged to the graph's details action.
         */
        fun actionProfessionalsResultsScreenToProfessionalsDetailsNavigationGraph(
            adId: String? = null,
        ): NavDirections =
            ProfessionalsNavigationGraphDirections.actionProfessionalsResultsScreenToProfessionalsDetailsNavigationGraph(
                adId = adId
            )
    }
}
