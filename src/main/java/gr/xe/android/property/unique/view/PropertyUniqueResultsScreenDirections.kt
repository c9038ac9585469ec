/*
 * Lists the navigation actions that start from the unique results screen. Each one passes its
 * arguments straight to the shared PropertyNavigationGraphDirections, so destinations and argument
 * handling are defined there. The private constructor leaves the companion functions as the only
 * way in.
 */
package gr.xe.android.property.unique.view

import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyNavigationGraphDirections

class PropertyUniqueResultsScreenDirections private constructor() {
  companion object {
    fun actionGoToCreateSavedSearchScreen(): NavDirections =
        PropertyNavigationGraphDirections.actionGoToCreateSavedSearchScreen()

    /**
     * adId defaults to null and is passed on unchanged; the favorites action, by contrast, needs a
     * non-null id.
     */
    fun actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId: String? = null):
        NavDirections =
        PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId)

    fun actionPropertyResultsScreenToPropertyFavoritesScreen(adId: String): NavDirections =
        PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyFavoritesScreen(adId)

    fun actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId: String): NavDirections =
        PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId)
  }
}
