/*
 * Builds argument-free navigation directions from the home screen to the jobs, property and
 * professionals results screens. Each companion function wraps one navigation action id in
 * ActionOnlyNavDirections, ready to hand to a NavController.
 */
package gr.xe.android.home.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.home.R

class HomeScreenDirections private constructor() {
    companion object {
        fun actionHomeScreenToJobsResultsScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_homeScreen_toJobsResultsScreen)

        fun actionHomeScreenToPropertyResultsScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_homeScreen_to_propertyResultsScreen)

        fun actionHomeScreenToProfessionalsResultsScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_homeScreen_toProfessionalsResultsScreen)
    }
}
