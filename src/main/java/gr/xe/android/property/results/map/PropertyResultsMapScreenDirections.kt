/*
 * Gathers the navigation actions that leave the property results map screen. The class cannot be
 * instantiated, so callers use the companion functions, which return NavDirections. One of these
 * actions is built here from its own action id and carries no arguments. The others hand off to
 * PropertyNavigationGraphDirections and pass the ad id or ad group id through unchanged.
 */
package gr.xe.android.property.results.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyNavigationGraphDirections
import gr.xe.android.property.R

class PropertyResultsMapScreenDirections private constructor() {
    companion object {
        fun actionGoToCreateSavedSearchScreen(): NavDirections =
            PropertyNavigationGraphDirections.actionGoToCreateSavedSearchScreen()

        fun actionPropertyResultsMapScreenToPropertyFiltersScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyResultsMapScreen_to_propertyFiltersScreen)

        /**
         * adId defaults to null and is passed on exactly as given.
         */
        fun actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId: String? = null):
                NavDirections =
            PropertyNavigationGraphDirections
                .actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId)

        fun actionPropertyResultsScreenToPropertyFavoritesScreen(adId: String): NavDirections =
            PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyFavoritesScreen(
                adId
            )

        fun actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId: String): NavDirections =
            PropertyNavigationGraphDirections
                .actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId)
    }
}
