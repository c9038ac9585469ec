/*
 * Builds the navigation actions that leave the create-saved-search screen. The companion object is
 * the only entry point: one factory forwards to the graph-level directions, and the other wraps
 * the vertical in a private action whose argument bundle is rebuilt on each read.
 */
package gr.xe.android.adactions.savedsearch.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gr.xe.android.adactions.CreateSavedSearchNavigationGraphDirections
import gr.xe.android.adactions.R
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.verticals.BusinessVertical
import java.io.Serializable

class CreateSavedSearchScreenDirections private constructor() {
  /**
   * Private, so callers get it only through the companion factory; as a data class, two actions
   * with equal verticals compare equal.
   */
  private data class ActionCreateSavedSearchScreenToPremiumNavigationGraph(
    public val vertical: BusinessVertical,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createSavedSearchScreen_to_premium_navigation_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch depends on the declared class of BusinessVertical, not on the instance.
        // Parcelable is tried first, and an enum takes the Serializable branch, so only a type
        // that is neither reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
          result.putParcelable("vertical", this.vertical as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
          result.putSerializable("vertical", this.vertical as Serializable)
        } else {
          throw UnsupportedOperationException(BusinessVertical::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Delegates to the graph-level action, where the destination and argument keys are defined;
     * search and userId are null when omitted.
     */
    public fun actionGoToCreateSavedSearchScreen(
      filters: FiltersMobileApi,
      vertical: BusinessVertical,
      search: String? = null,
      userId: String? = null,
    ): NavDirections = CreateSavedSearchNavigationGraphDirections.actionGoToCreateSavedSearchScreen(
        filters, vertical, search, userId)

    public fun actionCreateSavedSearchScreenToPremiumNavigationGraph(vertical: BusinessVertical):
        NavDirections = ActionCreateSavedSearchScreenToPremiumNavigationGraph(vertical)
  }
}
