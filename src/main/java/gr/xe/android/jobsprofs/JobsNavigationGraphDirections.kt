/*
 * Supplies NavDirections for two actions from the jobs results graph, one without arguments and
 * one passing an optional ad id, through companion factories; the class itself can't be created.
 */
package gr.xe.android.jobsprofs

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class JobsNavigationGraphDirections private constructor() {
  private data class ActionJobsResultsScreenToJobsDetailsNavigationGraph(
    public val adId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_jobsResultsScreen_to_jobs_details_navigation_graph

    /**
     * A new Bundle is built on each read, and a null adId is still put under the "adId" key.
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

    public fun actionJobsResultsScreenToJobsDetailsNavigationGraph(adId: String? = null):
        NavDirections = ActionJobsResultsScreenToJobsDetailsNavigationGraph(adId)
  }
}
