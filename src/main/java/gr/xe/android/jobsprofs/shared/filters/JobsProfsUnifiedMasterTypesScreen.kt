/*
 * Serves as the base fragment for screens that hide the bottom navigation. It hands its
 * NavController to a caller-supplied lambda, so subclasses choose the actual navigation step.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.view.Screen

abstract class JobsProfsUnifiedMasterTypesScreen : BottomNavFragment(showBottomNavigation = false), Screen {

    /**
     * findNavController throws if this fragment is not hosted in a navigation graph.
     */
    fun goToPreviousScreen(navigate: (NavController) -> Unit) {
        val navController = findNavController()
        navigate(navController)
    }
}
