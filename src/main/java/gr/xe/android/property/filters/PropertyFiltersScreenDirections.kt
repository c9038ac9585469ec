/*
 * Exposes the navigation actions available from the filters screen. Each companion function passes
 * its arguments unchanged to the function of the same name on PropertyNavigationGraphDirections
 * and returns that NavDirections. The class holds no state.
 */
package gr.xe.android.property.filters

import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyNavigationGraphDirections

class PropertyFiltersScreenDirections
/**
 * The private constructor leaves the companion functions as the only way in, since there is
 * nothing to instantiate.
 */
private constructor() {
    companion object {
        /**
         * adId defaults to null, so this action can be built without an ad id.
         */
        fun actionPropertyResultsScreenToPropertyDetailsNavigationGraph(
            adId: String? = null
        ): NavDirections =
            PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId)

        fun actionPropertyResultsScreenToPropertyUniqueAdsScreen(
            adGroupId: String
        ): NavDirections =
            PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId)

        fun actionGoToCreateSavedSearchScreen(): NavDirections =
            PropertyNavigationGraphDirections.actionGoToCreateSavedSearchScreen()

        fun actionPropertyResultsScreenToPropertyFavoritesScreen(
            adId: String
        ): NavDirections =
            PropertyNavigationGraphDirections.actionPropertyResultsScreenToPropertyFavoritesScreen(adId)

    }


}
