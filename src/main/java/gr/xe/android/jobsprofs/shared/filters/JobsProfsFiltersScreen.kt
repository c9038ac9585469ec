/*
 * A base fragment for the filter screens that hides the bottom navigation. It hands user access
 * handling to a DefaultUserAccessHandler built for the given vertical, and subclasses supply the
 * forward navigation.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import gr.xe.android.login.DefaultUserAccessHandler
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.shared.data.verticals.BusinessVertical

abstract class JobsProfsFiltersScreen(
    vertical: BusinessVertical,
) : BottomNavFragment(showBottomNavigation = false),
    UserAccessHandler by DefaultUserAccessHandler(vertical) {

    abstract fun goToAreasScreen()

    abstract fun goToUnifiedMasterTypesScreen()

    abstract fun goToSubCategoriesScreen()

    /**
     * The caller decides how to go back, such as a pop or a route, using this fragment's
     * NavController.
     */
    fun goToPreviousScreen(navigate: (NavController) -> Unit) {
        val navController = findNavController()
        navigate(navController)
    }

    companion object {
        const val NUMBER_OF_VISIBLE_FILTER_VALUES = 5
    }
}
