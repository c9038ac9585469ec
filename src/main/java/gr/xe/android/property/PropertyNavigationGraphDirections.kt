/*
 * Builds the NavDirections used to leave the property results screen: one for creating a saved
 * search, and one each for the unique-ads screen, the favorites screen and the details navigation
 * graph. Callers use only the companion factory functions, which return the general NavDirections
 * type, so the data classes behind them stay private. Each data class pairs a fixed action id with
 * a Bundle holding its single string argument.
 */
package gr.xe.android.property

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor stops the class from being created, so it serves only as a holder for
 * its companion.
 */
class PropertyNavigationGraphDirections private constructor() {
    private data class ActionPropertyResultsScreenToPropertyUniqueAdsScreen(
        val adGroupId: String
    ) : NavDirections {
        override val actionId = R.id.action_propertyResultsScreen_to_propertyUniqueAdsScreen
        /**
         * A new Bundle is built on each read, with the value stored under the same name as the
         * property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("adGroupId", this.adGroupId)
                return result
            }
    }

    private data class ActionPropertyResultsScreenToPropertyFavoritesScreen(
        val adId: String
    ) : NavDirections {
        override val actionId = R.id.action_propertyResultsScreen_to_propertyFavoritesScreen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("adId", this.adId)
                return result
            }
    }

    private data class ActionPropertyResultsScreenToPropertyDetailsNavigationGraph(
        val adId: String? = null
    ) : NavDirections {
        override val actionId =
            R.id.action_propertyResultsScreen_to_property_details_navigation_graph

        /**
         * A null adId is still written, so the Bundle holds the "adId" key with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("adId", this.adId)
                return result
            }
    }

    companion object {
        public fun actionGoToCreateSavedSearchScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_create_saved_search_screen)

        public fun actionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId: String):
                NavDirections = ActionPropertyResultsScreenToPropertyUniqueAdsScreen(adGroupId)

        public fun actionPropertyResultsScreenToPropertyFavoritesScreen(adId: String):
                NavDirections = ActionPropertyResultsScreenToPropertyFavoritesScreen(adId)

        public fun actionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId: String? = null):
                NavDirections = ActionPropertyResultsScreenToPropertyDetailsNavigationGraph(adId)
    }
}
