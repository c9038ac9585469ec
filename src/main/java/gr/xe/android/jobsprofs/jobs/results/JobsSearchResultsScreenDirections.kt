/*
 * Navigation directions for the jobs results screen; the only action leads to the jobs filters
 * screen and carries no arguments.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.jobsprofs.R

/**
 * The private constructor leaves the companion's factory function as the only entry point.
 */
class JobsSearchResultsScreenDirections private constructor() {
    companion object {
        fun actionJobsResultsScreenToJobsFiltersScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_jobsResultsScreen_to_jobsFiltersScreen)
    }
}
