/*
 * Supplies NavDirections for the professionals results graph through companion factories, since
 * the class can't be created: one opens the create-saved-search screen without arguments and one
 * opens the professionals details graph with an optional ad id.
 */
package gr.xe.android.jobsprofs

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class ProfessionalsNavigationGraphDirections private constructor() {
  private data class ActionProfessionalsResultsScreenToProfessionalsDetailsNavigationGraph(
    public val adId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_professionalsResultsScreen_to_professionals_details_navigation_graph

    /**
     * Built fresh on each read; a null adId is still stored under the "adId" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("adId", this.adId)
        return result
      }
  }

  public companion object {
    public fun actionGoToCreateSavedSearchScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_create_saved_search_screen)

    public
        fun actionProfessionalsResultsScreenToProfessionalsDetailsNavigationGraph(adId: String? =
        null): NavDirections =
        ActionProfessionalsResultsScreenToProfessionalsDetailsNavigationGraph(adId)
  }
}
