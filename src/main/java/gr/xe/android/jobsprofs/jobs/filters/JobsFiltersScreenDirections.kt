/*
 * Builds the navigation directions from the jobs filters screen to its four see-more screens. Each
 * companion function returns an ActionOnlyNavDirections with a fixed action id and no arguments.
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
package gr.xe.android.jobsprofs.jobs.filters

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import gr.xe.android.jobsprofs.R

/**
 * Directions for [JobsFiltersScreen]
 */
class JobsFiltersScreenDirections private constructor() {
  companion object {
    fun actionJobsFiltersScreenToJobsUnifiedMasterTypesScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_jobsFiltersScreen_to_jobsUnifiedMasterTypesScreen)

    fun actionJobsFiltersScreenToJobsCompaniesScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_jobsFiltersScreen_to_jobsCompaniesScreen)

    fun actionJobsFiltersScreenToJobsAreasScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_jobsFiltersScreen_to_jobsAreasScreen)

    fun actionJobsFiltersScreenToJobsSubCategoriesScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_jobsFiltersScreen_to_jobsSubCategoriesScreen)
  }
}
