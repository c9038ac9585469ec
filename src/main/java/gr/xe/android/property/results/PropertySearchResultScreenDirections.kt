/*
 * Navigation directions out of the property results screen. Filters and map directions build
 * ActionOnlyNavDirections from this module's action ids. The others delegate to the navigation
 * graph's directions and pass through the ad or ad group id. The private constructor leaves the
 * companion functions as the only entry point.
 */
package gr.xe.android.property.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyNavigationGraphDirections
import gr.xe.android.property.R

class PropertySearchResultScreenDirections private constructor() {
    companion object {
        /**
         * adId defaults to null.
         */
        public fun actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId: String? = null):
                NavDirections =
                PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId)

        public fun actionPropertyResultsScreenToPropertyFiltersScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyResultsScreen_to_propertyFiltersScreen)

        public fun actionPropertyResultsScreenToPropertyMapScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyResultsScreen_to_propertyMapScreen)

        public fun actionPropertyResultsScreenToPropertyFavoritesScreen(adId: String):
                NavDirections = PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyFavoritesScreen(adId)

        public fun actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId: String):
                NavDirections = PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId)

        public fun actionGoToCreateSavedSearchScreen(): NavDirections =
                PropertyNavigationGraphDirections.actionGoToCreateSavedSearchScreen()
    }
}
