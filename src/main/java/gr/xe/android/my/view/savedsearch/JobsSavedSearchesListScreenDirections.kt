/*
 * Exposes a navigation action from the saved searches list to the jobs results screen; the action
 * carries no arguments, and the class cannot be instantiated.
 */
package gr.xe.android.my.view.savedsearch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.my.R

public class JobsSavedSearchesListScreenDirections private constructor() {
    public companion object {
        public fun actionJobsSavedSearchesListScreenToJobsResultsScreen(): NavDirections =
            ActionOnlyNavDirections(actionId =
                R.id.action_jobsSavedSearchesListScreen_to_jobsResultsScreen)
    }
}
