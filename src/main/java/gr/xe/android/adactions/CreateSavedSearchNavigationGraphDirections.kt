/*
 * Builds the navigation action that opens the create-saved-search screen, packing filters,
 * vertical and optional search text and user id into a Bundle. Callers go through the companion
 * factory, which hides the private argument holder behind NavDirections. The outer class cannot be
 * instantiated, and the Bundle is rebuilt on every read of arguments.
 */
package gr.xe.android.adactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.verticals.BusinessVertical
import java.io.Serializable

public class CreateSavedSearchNavigationGraphDirections private constructor() {
  /**
   * Holds the four arguments; as a data class, two actions with equal arguments compare equal.
   */
  private data class ActionGoToCreateSavedSearchScreen(
    public val filters: FiltersMobileApi,
    public val vertical: BusinessVertical,
    public val search: String? = null,
    public val userId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_create_saved_search_screen

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so the branch taken is fixed
        // per type; a type that is neither Parcelable nor Serializable makes every read of
        // arguments throw.
        if (Parcelable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
          result.putParcelable("filters", this.filters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
          result.putSerializable("filters", this.filters as Serializable)
        } else {
          throw UnsupportedOperationException(FiltersMobileApi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
          result.putParcelable("vertical", this.vertical as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
          result.putSerializable("vertical", this.vertical as Serializable)
        } else {
          throw UnsupportedOperationException(BusinessVertical::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null search or userId is still stored under its key, as a null String.
        result.putString("search", this.search)
        result.putString("userId", this.userId)
        return result
      }
  }

  public companion object {
    public fun actionGoToCreateSavedSearchScreen(
      filters: FiltersMobileApi,
      vertical: BusinessVertical,
      search: String? = null,
      userId: String? = null,
    ): NavDirections = ActionGoToCreateSavedSearchScreen(filters, vertical, search, userId)
  }
}
