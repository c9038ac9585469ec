/*
 * Maps an optional full name to the jobs saved-searches Screen for screen-view events.
 */
package gr.xe.android.my.view.savedsearch

import gr.xe.shared.domain.events.screenview.model.Screen

internal object JobsSavedSearchesScreenProvider : (String?) -> Screen {
    override fun invoke(fullName: String?) = Screen.Jobs.SavedSearches(fullName)
}
