/*
 * Builds the navigation action from the saved-searches list to the property results screen. Only
 * the companion factory can create it.
 */
package gr.xe.android.my.view.savedsearch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.my.R

class PropertySavedSearchesListScreenDirections private constructor() {
  companion object {
    fun actionPropertySavedSearchesListScreenToPropertyResultsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_propertySavedSearchesListScreen_to_propertyResultsScreen)
  }
}
